// Stand-in for android.test.AndroidTestCase, which no served jar holds in working form: a JUnit 3
// TestCase that keeps the Context its runner hands in.
package android.test;

import android.content.Context;

import junit.framework.TestCase;

public class AndroidTestCase extends TestCase {
	private Context context;

	public void setContext(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}
}
