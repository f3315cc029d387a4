/*
 * Language codes held as named instances whose toString yields the raw code; GoogleTranslator puts
 * that code into the language pair and into the result's lang code. The constructor is public, so
 * any other code string can be wrapped too.
 */
package net.evlalix.ggltranslate.core;

public class LangConst {

    public static final LangConst ARABIC = new LangConst("ar");
    public static final LangConst CHINESE = new LangConst("zh");
    public static final LangConst CHINESE_SIMPLIFIED = new LangConst("zh-CN");
    public static final LangConst CHINESE_TRADITIONAL = new LangConst("zh-TW");
    public static final LangConst CHINESE_TRADITIONAL_GOOGLE = new LangConst("zh-hant");
    public static final LangConst DUTCH = new LangConst("nl");
    public static final LangConst ENGLISH = new LangConst("en");
    public static final LangConst FRENCH = new LangConst("fr");
    public static final LangConst GERMAN = new LangConst("de");
    public static final LangConst GREEK = new LangConst("el");
    public static final LangConst ITALIAN = new LangConst("it");
    public static final LangConst JAPANESE = new LangConst("ja");
    public static final LangConst KOREAN = new LangConst("ko");
    public static final LangConst PORTUGESE = new LangConst("pt");
    public static final LangConst RUSSIAN = new LangConst("ru");
    public static final LangConst SPANISH = new LangConst("es");

    public static final LangConst UNKNOWN = new LangConst("");

    /**
     * Stored as given with no case change, so CHINESE_SIMPLIFIED keeps "zh-CN" unless
     * GoogleTranslator lowercases it as a source code.
     */
    String code;

    public LangConst(String code) {
	this.code = code;
    }

    /**
     * equals is not overridden, so equality is by identity: new LangConst("en") is not equal to
     * ENGLISH.
     */
    public String toString() {
	return code;
    }
}
