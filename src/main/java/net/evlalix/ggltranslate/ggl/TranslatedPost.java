/*
 * Mutable result holder for the text, two flags and a language code. GoogleTranslator sets both
 * flags false and uses the target code, while Const.EMPTY_POST has empty text, an empty code and
 * both flags true.
 */
package net.evlalix.ggltranslate.ggl;

public class TranslatedPost {
	private String text;
	private Boolean isOriginal;
	private Boolean isAccuary;
	private String langCode;

	public TranslatedPost(String text, Boolean isOriginal, Boolean isAccuary, String langCode) {
		this.text = text;
		this.isOriginal = isOriginal;
		this.isAccuary = isAccuary;
		this.langCode = langCode;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public Boolean getIsOriginal() {
		return isOriginal;
	}

	public void setIsOriginal(Boolean isOriginal) {
		this.isOriginal = isOriginal;
	}

	public Boolean getIsAccuary() {
		return isAccuary;
	}

	public void setIsAccuary(Boolean isAccuary) {
		this.isAccuary = isAccuary;
	}

	public String getLangCode() {
		return langCode;
	}

	public void setLangCode(String langCode) {
		this.langCode = langCode;
	}

}
