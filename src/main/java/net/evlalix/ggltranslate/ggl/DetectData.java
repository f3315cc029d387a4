/*
 * Detection fields that JsonDetectParser fills: the language code, the reliability flag and the
 * confidence score.
 */
package net.evlalix.ggltranslate.ggl;

//{"responseData": {"language":"en","isReliable":false,"confidence":0.07826555},
//"responseDetails": null, "responseStatus": 200}
public class DetectData {
	public String language;
	public Boolean isReliable;
	public Double confidence;
}
