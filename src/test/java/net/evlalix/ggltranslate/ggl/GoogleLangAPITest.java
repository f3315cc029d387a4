/*
 * The raw detect and translate calls: the request lines they send and the reply they return.
 */
package net.evlalix.ggltranslate.ggl;

import java.util.Arrays;

import net.evlalix.ggltranslate.ReplyServer;

import org.junit.Assert;
import org.junit.Test;

/**
 * Checks the raw detect and translate calls against a ReplyServer acting as the proxy: each
 * returns the body served under its path unchanged, a null text sends no request and returns null,
 * and the request lines show the text form-encoded ("a b" becomes a+b, é becomes %C3%A9) while the
 * language pair keeps its literal '|'.
 */
public class GoogleLangAPITest {
	@Test
	public void sendsEncodedTextAndPairAsGiven() throws Exception {
		try (ReplyServer server = new ReplyServer()) {
			server.replies.put(GoogleTranslatorTest.DETECT, "detected");
			server.replies.put(GoogleTranslatorTest.TRANSLATE, "translated");
			Assert.assertEquals("detected", GoogleLangAPI.DetectLang("a b"));
			Assert.assertEquals("translated", GoogleLangAPI.TranslateText("a \u00e9", "fr|de"));
			Assert.assertNull(GoogleLangAPI.DetectLang(null));
			Assert.assertNull(GoogleLangAPI.TranslateText(null, "fr|de"));
			Assert.assertEquals(Arrays.asList(
					"GET http://ajax.googleapis.com/ajax/services/language/detect?v=1.0&q=a+b HTTP/1.1",
					"GET http://ajax.googleapis.com/ajax/services/language/translate?v=1.0&q=a+%C3%A9&langpair=fr|de HTTP/1.1"),
					server.requests);
		}
	}
}
