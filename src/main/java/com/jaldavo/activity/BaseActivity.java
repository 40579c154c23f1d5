package com.jaldavo.activity;

/**
 * Base of the goods and registration screens; LoadingActivity gives the analytics and push hooks.
 */
public class BaseActivity extends LoadingActivity {
}
