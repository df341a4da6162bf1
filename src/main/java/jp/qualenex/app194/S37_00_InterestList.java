/*
 * Reuses the friend-list rows and reading from its parent and changes only the request, the title
 * and the layout. createLoader asks for interestList with the session and the interest code that
 * S37_00_InterestSearch put in the Intent.
 */
package jp.qualenex.app194;

import app.data.SessionStore;
import app.net.HttpRequest;

/**
 * 趣味で探した結果の会員一覧です。
 * 行の作りと読み方は友達一覧(S26_00_002_00)と同じで、選ばれた趣味のコードで一覧を求めます。
 * この一覧は一度に全件を受け取るため、件数の指定は送りません(RefreshRunnable)。
 */
public class S37_00_InterestList extends S26_00_002_00
{
    @Override
    public HttpRequest createLoader()
    {
        HttpRequest loader = new HttpRequest("interestList", this);
        loader.addParam("session",
                SessionStore
                        .getInstance()
                        .getSession());
        // A missing extra is still sent, as an empty interest_code.
        String interestCode = getIntent().getStringExtra(S37_00_InterestSearch.EXTRA_INTEREST_CODE);
        loader.addParam("interest_code",
                interestCode == null ? "" : interestCode);
        return loader;
    }

    @Override
    protected void onInitViews()
    {
        super.onInitViews();
        setTitle(R.string.title_s9_9_search_condition_interest);
    }

    @Override
    protected int getLayoutResId()
    {
        return R.layout.s37_00_interestlist;
    }

    @Override
    protected boolean isXmlMode()
    {
        return false;
    }
}
