/*
 * Callback that GoogleTranslator invokes synchronously after each successful translation.
 */
package net.evlalix.ggltranslate.event;

public interface GglTranslateListener {

	public void onTranslated(GglTranslateEvent e);
}
