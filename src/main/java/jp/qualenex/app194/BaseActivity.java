package jp.qualenex.app194;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {
}
