/*
 * Parsed detection reply; unlike TranslatedText, it keeps the status as text.
 */
package net.evlalix.ggltranslate.ggl;

public class DetectedLang {
	public DetectData responseData;
	public String responseDetails;
	public String responseStatus;
}
