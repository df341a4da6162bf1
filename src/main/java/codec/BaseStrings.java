package codec;

/** The Play services base strings that GmsErrorMessages names. */
public class BaseStrings {
    public static final int unknownIssue = com.google.android.gms.base.R.string.common_google_play_services_unknown_issue;
}
