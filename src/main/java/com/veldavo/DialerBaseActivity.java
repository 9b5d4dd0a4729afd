/*
 * Activity base that, on creation, opens MainEmptyActivity and finishes itself whenever the app is
 * not the default dialer.
 */
package com.veldavo;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.veldavo.ui.MainEmptyActivity;

import app.dialer.DialerUtils;

public class DialerBaseActivity extends AppCompatActivity {
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (!DialerUtils.isDefaultDialer(this)) {
			startActivity(new Intent(this, MainEmptyActivity.class));
			// finish() does not stop subclass onCreate code.
			finish();
		}
	}
}
