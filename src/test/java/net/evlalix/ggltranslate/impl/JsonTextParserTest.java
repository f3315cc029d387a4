/*
 * Parses a sample translation reply and an error reply, which keeps its details and status; null
 * or empty input gives null.
 */
package net.evlalix.ggltranslate.impl;

import net.evlalix.ggltranslate.ggl.TranslatedText;

import org.junit.Assert;
import org.junit.Test;

/**
 * Checks JsonTextParser on reply bodies shaped like the service's: a successful translation fills
 * responseData, responseDetails and responseStatus, and null or empty input gives null.
 */
public class JsonTextParserTest {
	@Test
	public void testParser() {
		TranslatedText tt = new JsonTextParser()
				.parse("{\"responseData\": {\"translatedText\":\"Bonjour\",\"detectedSourceLanguage\":\"en\"}, \"responseDetails\": \"ok\", \"responseStatus\": 200}");
		Assert.assertEquals("Bonjour", tt.responseData.translatedText);
		Assert.assertEquals("en", tt.responseData.detectedSourceLanguage);
		Assert.assertEquals("ok", tt.responseDetails);
		Assert.assertEquals(200, tt.responseStatus);
	}

	@Test
	public void testNullOrEmptyInput() {
		Assert.assertNull(new JsonTextParser().parse(null));
		Assert.assertNull(new JsonTextParser().parse(""));
	}

	@Test
	public void testErrorReply() {
		// Although the JSON has responseData null, the test expects a responseData object with a
		// null translatedText, read next to the details and the 400 status.
		TranslatedText tt = new JsonTextParser()
				.parse("{\"responseData\": null, \"responseDetails\": \"invalid text\", \"responseStatus\": 400}");
		Assert.assertNull(tt.responseData.translatedText);
		Assert.assertEquals("invalid text", tt.responseDetails);
		Assert.assertEquals(400, tt.responseStatus);
	}
}
