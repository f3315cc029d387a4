/*
 * Translates text in two service calls. The first call asks which language the text is in. The
 * second requests the translation, using the detected code, or the caller's source code when
 * detection yields nothing or is unreliable. Raw replies go through swappable parsers, which are
 * JSON parsers by default. A successful result is wrapped in a TranslatedPost and announced to
 * listeners before it is returned.
 */
package net.evlalix.ggltranslate.ggl;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import net.evlalix.ggltranslate.api.DetectedLangParser;
import net.evlalix.ggltranslate.api.TranslatedTextParser;
import net.evlalix.ggltranslate.core.Const;
import net.evlalix.ggltranslate.core.LangConst;
import net.evlalix.ggltranslate.event.GglTranslateEvent;
import net.evlalix.ggltranslate.event.GglTranslateListener;
import net.evlalix.ggltranslate.impl.JsonDetectParser;
import net.evlalix.ggltranslate.impl.JsonTextParser;
import net.evlalix.ggltranslate.util.DataUtil;

public class GoogleTranslator {
    /**
     * A raw list that allows duplicates: a listener added twice is called twice, and remove drops
     * only one occurrence.
     */
    private List _listeners = new LinkedList();

    /**
     * Calls listeners on the caller's thread in registration order; an exception from one skips
     * the rest and propagates out of GetTranslatedPost.
     */
    protected void fireEvent(TranslatedPost post, int type) {
	GglTranslateEvent evt = new GglTranslateEvent(post, type);
	Iterator it = _listeners.iterator();
	while (it.hasNext()) {
	    GglTranslateListener l = (GglTranslateListener) it.next();
	    l.onTranslated(evt);
	}
    }

    public void addGglTranslateListener(GglTranslateListener l) {
	_listeners.add(l);
    }

    public void removeGglTranslateListener(GglTranslateListener l) {
	_listeners.remove(l);
    }

    private TranslatedTextParser ttparser = new JsonTextParser();
    private DetectedLangParser dlparser = new JsonDetectParser();

    public void setTtparser(TranslatedTextParser ttparser) {
	this.ttparser = ttparser;
    }

    public void setDlparser(DetectedLangParser dlparser) {
	this.dlparser = dlparser;
    }

    public static String getTextCharset() {
	return Const.CHARSET;
    }

    /**
     * Only reached with a non-null dl, because detectLang is set only after a parse succeeded and
     * the null check short-circuits first.
     */
    private Boolean isResultReliable(DetectedLang dl) {
	if (dl == null)
	    return false;
	return dl.responseData.isReliable;
    }

    public TranslatedPost GetTranslatedPost(String input, LangConst fromLang, LangConst toLang) {

	// Empty input makes no request and fires no event; each call gets its own empty post.
	if (DataUtil.IsEmptyString(input))
	    return new TranslatedPost("", true, true, "");

	// detect source language of input text with Google API
	String detectLang = null;
	DetectedLang dl = null;
	try {
	    String json = GoogleLangAPI.DetectLang(input);
	    dl = dlparser.parse(json);
	    if (dl != null)
		detectLang = dl.responseData.language;
	} catch (UnsupportedEncodingException e) {
	    // The failure is only printed; detectLang stays null, so the caller's fromLang is used
	    // below.
	    e.printStackTrace();
	}

	// in case detected language is not correct, override with entered
	// language id by user
	// same in case of result is not reliable for confidence
	if (detectLang == null || (!isResultReliable(dl))) {
	    // Example: with unreliable detection, fromLang CHINESE_SIMPLIFIED becomes "zh-cn"; toLang
	    // is appended as given, so with ENGLISH the pair is "zh-cn|en".
	    detectLang = fromLang.toString().toLowerCase().trim();
	} else
	    detectLang = detectLang.toLowerCase().trim();

	// translate source language to target language with Google API
	String resultText = null;
	try {
	    StringBuilder langData = new StringBuilder(detectLang);
	    langData.append(Const.GOOGLE_LANG_SEPARATOR);
	    langData.append(toLang);

	    String rjson = GoogleLangAPI.TranslateText(input, langData.toString());
	    TranslatedText tt = ttparser.parse(rjson);
	    if (tt != null)
		resultText = tt.responseData.translatedText;
	} catch (UnsupportedEncodingException e) {
	    e.printStackTrace();
	}

	// When no translated text was read, the caller gets null rather than an empty post, and no event
	// fires; a success has both flags false.
	if (resultText == null)
	    return null;
	TranslatedPost tp = new TranslatedPost(resultText, false, false, toLang.toString());

	// Listeners receive the same instance that is returned, so any change they make through its
	// setters reaches the caller.
	fireEvent(tp, GglTranslateEvent.CONTENTS_TRANSLATED);
	return tp;
    }
}
