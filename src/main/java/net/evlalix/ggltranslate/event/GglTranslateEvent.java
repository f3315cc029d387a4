/*
 * Carries a translated post and an event type code to listeners; CONTENTS_TRANSLATED, value 0, is
 * the only type GoogleTranslator fires.
 */
package net.evlalix.ggltranslate.event;

import net.evlalix.ggltranslate.ggl.TranslatedPost;

public class GglTranslateEvent
{
	//Contents have been translated.
	public static final int CONTENTS_TRANSLATED = 0;
	private TranslatedPost _post = null;
	
	private int _type;

	public GglTranslateEvent(TranslatedPost post, int type)
	{
		if (post != null)
			_post = post;
		_type = type;
	}
		
	public TranslatedPost getPost(){
		return _post;
	}

	public int getType()
	{
		return _type;
	}
}
