/*
 * Translation fields that JsonTextParser reads from the reply's responseData object.
 */
package net.evlalix.ggltranslate.ggl;

public class TranslatedData {
	public String translatedText;
	public String detectedSourceLanguage;
}
