/*
 * Each field copies one string resource id from the Play services base library's R class when the
 * class is initialized; turning an id into text still needs a Context, as in
 * context.getString(MessageStrings.installTitle).
 */
package notificationLaunch;

import com.google.android.gms.base.R;

/** The Play services base strings that GmsErrorMessages names: titles, buttons and texts of its error dialogs. */
public final class MessageStrings {
    /**
     * Points at the library's notification channel name resource, so its text is that channel
     * label.
     */
    public static final int defaultMessage = R.string.common_google_play_services_notification_channel_name;
    /**
     * Points at the library's notification ticker resource.
     */
    public static final int defaultErrorTitle = R.string.common_google_play_services_notification_ticker;
    public static final int unknownIssue = R.string.common_google_play_services_unknown_issue;
    public static final int installButton = R.string.common_google_play_services_install_button;
    public static final int updateButton = R.string.common_google_play_services_update_button;
    public static final int enableButton = R.string.common_google_play_services_enable_button;
    public static final int installTitle = R.string.common_google_play_services_install_title;
    public static final int updateTitle = R.string.common_google_play_services_update_title;
    public static final int enableTitle = R.string.common_google_play_services_enable_title;
    public static final int installText = R.string.common_google_play_services_install_text;
    public static final int updateText = R.string.common_google_play_services_update_text;
    public static final int enableText = R.string.common_google_play_services_enable_text;
    public static final int updatingText = R.string.common_google_play_services_updating_text;
    /**
     * Points at the library's wear update text resource.
     */
    public static final int deviceUpdateText = R.string.common_google_play_services_wear_update_text;
    /**
     * Points at the library's unsupported text resource.
     */
    public static final int invalidText = R.string.common_google_play_services_unsupported_text;

    /**
     * Holds ids only, so the private constructor keeps instances from being made.
     */
    private MessageStrings() {
    }
}
