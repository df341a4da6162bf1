/*
 * Declares a callback contract through which a widget reports the soft keyboard being shown or
 * hidden.
 */
package jp.qualenex.app194.widget;

public interface KeyboardAware {
	void setKeyboardListener(KeyboardListener listener);

	interface KeyboardListener {
		void onHide();
		void onShow();
	}
}
