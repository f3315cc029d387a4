/*
 * Parses a sample detection reply: language, reliability, confidence, and the details and status as
 * text; null or empty input gives null.
 */
package net.evlalix.ggltranslate.impl;

import net.evlalix.ggltranslate.ggl.DetectedLang;

import org.junit.Assert;
import org.junit.Test;

public class JsonDetectParserTest {
	@Test
	public void testParser() {
		JsonDetectParser parser = new JsonDetectParser();
		DetectedLang dl = parser
				.parse("{\"responseData\": {\"language\":\"en\",\"isReliable\":false,\"confidence\":0.01737435}, \"responseDetails\": null, \"responseStatus\": 200}");
		Assert.assertEquals("result", "en", dl.responseData.language);
		Assert.assertFalse(dl.responseData.isReliable);
		Assert.assertEquals(0.01737435, dl.responseData.confidence, 0.0);
		Assert.assertNull(dl.responseDetails);
		Assert.assertEquals("200", dl.responseStatus);
	}

	@Test
	public void testNullOrEmptyInput() {
		Assert.assertNull(new JsonDetectParser().parse(null));
		Assert.assertNull(new JsonDetectParser().parse(""));
	}
}
