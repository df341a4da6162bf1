package jp.qualenex.app194;

public abstract class BaseActivity2 extends BaseActivity {
}
