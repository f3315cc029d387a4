/*
 * Translates through GoogleTranslator, GoogleLangAPI, WebUtil and the JSON parsers against a
 * ReplyServer on localhost: the language pair sent, the post returned, listeners and swapped
 * parsers.
 */
package net.evlalix.ggltranslate.ggl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.evlalix.ggltranslate.ReplyServer;
import net.evlalix.ggltranslate.core.LangConst;
import net.evlalix.ggltranslate.event.GglTranslateEvent;
import net.evlalix.ggltranslate.event.GglTranslateListener;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives GoogleTranslator end to end against a ReplyServer that is the JVM's HTTP proxy, so each
 * request it makes is recorded and answered with a canned body. Each test fills the replies under
 * the detect and translate paths, calls GetTranslatedPost, and checks the language pair sent, the
 * returned post and the events seen by the listener added in start.
 */
public class GoogleTranslatorTest {
	static final String DETECT = "/ajax/services/language/detect";
	static final String TRANSLATE = "/ajax/services/language/translate";
	/**
	 * A successful translate reply whose translatedText, Ça va, is expected back as the post's
	 * text.
	 */
	static final String TRANSLATED = "{\"responseData\": {\"translatedText\":\"\u00c7a va\"}, \"responseDetails\": null, \"responseStatus\": 200}";

	private ReplyServer server;
	private GoogleTranslator translator = new GoogleTranslator();
	private List<GglTranslateEvent> events = new ArrayList<>();

	@Before
	public void start() throws IOException {
		// A fresh server per test gives a new proxy port and an empty request list; stop closes
		// it, which clears the proxy properties again.
		server = new ReplyServer();
		// Every event the translator fires lands in events, so tests can check their count and
		// that none came.
		translator.addGglTranslateListener(events::add);
	}

	@After
	public void stop() throws IOException {
		server.close();
	}

	/**
	 * Builds a detect reply with confidence fixed at 0.9, so tests vary only the language code and
	 * isReliable.
	 */
	private static String detected(String language, boolean reliable) {
		return "{\"responseData\": {\"language\":\"" + language + "\",\"isReliable\":" + reliable
				+ ",\"confidence\":0.9}, \"responseDetails\": null, \"responseStatus\": 200}";
	}

	private String lastPairSent() {
		String line = server.requests.get(server.requests.size() - 1);
		// The pair sits between "&langpair=", which is 10 characters, and the space before
		// HTTP/1.1; for "...&langpair=de|fr HTTP/1.1" this yields de|fr.
		return line.substring(line.indexOf("&langpair=") + 10, line.lastIndexOf(' '));
	}

	@Test
	public void translatesFromReliablyDetectedLanguage() {
		server.replies.put(DETECT, detected("DE", true));
		server.replies.put(TRANSLATE, TRANSLATED);
		TranslatedPost post = translator.GetTranslatedPost("Hallo", LangConst.ENGLISH, LangConst.FRENCH);
		// Detection answered DE reliably, so the detected code, lowercased, replaces the caller's
		// English source: the pair is de|fr, not en|fr.
		Assert.assertEquals("de|fr", lastPairSent());
		Assert.assertEquals("\u00c7a va", post.getText());
		Assert.assertEquals("fr", post.getLangCode());
		Assert.assertFalse(post.getIsOriginal());
		Assert.assertFalse(post.getIsAccuary());
	}

	@Test
	public void usesCallersSourceWhenDetectionIsUnreliableOrMissing() {
		// An unreliable detection, a missing detect reply (a 404 with no body) and an error reply
		// with null responseData each leave the caller's source in the pair; " IT " becoming it
		// shows that code is sent trimmed and lowercased.
		server.replies.put(TRANSLATE, TRANSLATED);
		server.replies.put(DETECT, detected("de", false));
		translator.GetTranslatedPost("Hallo", LangConst.CHINESE_SIMPLIFIED, LangConst.ENGLISH);
		Assert.assertEquals("zh-cn|en", lastPairSent());
		server.replies.remove(DETECT);
		translator.GetTranslatedPost("Hallo", new LangConst(" IT "), LangConst.ENGLISH);
		Assert.assertEquals("it|en", lastPairSent());
		server.replies.put(DETECT, "{\"responseData\": null, \"responseDetails\": \"invalid text\", \"responseStatus\": 400}");
		translator.GetTranslatedPost("Hallo", LangConst.GERMAN, LangConst.ENGLISH);
		Assert.assertEquals("de|en", lastPairSent());
	}

	@Test
	public void emptyInputReturnsEmptyPostWithoutRequest() {
		// Empty or null text gives a post with empty text and language code, marked original and
		// accurate, with no request and no event.
		TranslatedPost post = translator.GetTranslatedPost("", LangConst.ENGLISH, LangConst.FRENCH);
		Assert.assertEquals("", post.getText());
		Assert.assertTrue(post.getIsOriginal() && post.getIsAccuary());
		Assert.assertEquals("", translator.GetTranslatedPost(null, LangConst.ENGLISH, LangConst.FRENCH).getLangCode());
		Assert.assertTrue(server.requests.isEmpty());
		Assert.assertTrue(events.isEmpty());
	}

	@Test
	public void noTranslationReturnsNullAndFiresNoEvent() {
		server.replies.put(DETECT, detected("de", true));
		// No translate reply (a 404) and then an empty body both give null, and no listener is
		// called in either case.
		Assert.assertNull(translator.GetTranslatedPost("Hallo", LangConst.ENGLISH, LangConst.FRENCH));
		server.replies.put(TRANSLATE, "");
		Assert.assertNull(translator.GetTranslatedPost("Hallo", LangConst.ENGLISH, LangConst.FRENCH));
		Assert.assertTrue(events.isEmpty());
	}

	@Test
	public void listenersAreToldUntilRemoved() {
		List<GglTranslateEvent> removedEvents = new ArrayList<>();
		GglTranslateListener removed = removedEvents::add;
		translator.addGglTranslateListener(removed);
		// The listener added and then removed must get nothing, while the one from start gets
		// exactly one CONTENTS_TRANSLATED event carrying the very post object that was returned.
		translator.removeGglTranslateListener(removed);
		server.replies.put(TRANSLATE, TRANSLATED);
		TranslatedPost post = translator.GetTranslatedPost("Hallo", LangConst.GERMAN, LangConst.FRENCH);
		Assert.assertEquals(1, events.size());
		Assert.assertEquals(GglTranslateEvent.CONTENTS_TRANSLATED, events.get(0).getType());
		Assert.assertSame(post, events.get(0).getPost());
		Assert.assertTrue(removedEvents.isEmpty());
	}

	@Test
	public void usesSwappedParsers() {
		server.replies.put(DETECT, "ja");
		server.replies.put(TRANSLATE, "Hello");
		// The swapped parsers ignore JSON: the detect parser takes the raw body ja as a reliable
		// language and the translate parser appends '!', so the pair ja|fr and the text Hello!
		// prove both replaced the defaults.
		translator.setDlparser(json -> {
			DetectedLang dl = new DetectedLang();
			dl.responseData = new DetectData();
			dl.responseData.language = json;
			dl.responseData.isReliable = true;
			return dl;
		});
		translator.setTtparser(json -> {
			TranslatedText tt = new TranslatedText();
			tt.responseData = new TranslatedData();
			tt.responseData.translatedText = json + "!";
			return tt;
		});
		Assert.assertEquals("Hello!", translator.GetTranslatedPost("Konnichiwa", LangConst.ENGLISH, LangConst.FRENCH).getText());
		Assert.assertEquals("ja|fr", lastPairSent());
	}
}
