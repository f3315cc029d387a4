/*
 * Parses a sample detection reply: language, reliability, confidence, and the details and status as
 * text; an error reply keeps its details and status; null, empty or non-JSON input gives null.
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
		Assert.assertNull(new JsonDetectParser().parse("<html>Error</html>"));
	}

	@Test
	public void testErrorReply() {
		DetectedLang dl = new JsonDetectParser()
				.parse("{\"responseData\": null, \"responseDetails\": \"invalid text\", \"responseStatus\": 400}");
		Assert.assertNull(dl.responseData.language);
		Assert.assertEquals("invalid text", dl.responseDetails);
		Assert.assertEquals("400", dl.responseStatus);
	}
}
