/*
 * Parsed translation reply; responseStatus is a primitive long read from the JSON number.
 */
package net.evlalix.ggltranslate.ggl;

public class TranslatedText {
	public TranslatedData responseData;
	public String responseDetails;
	public long responseStatus;
}
