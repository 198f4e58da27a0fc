// Stand-in for the social SDK's share dialog callback (obfuscated name widget.c), not the real library.
package com.facebook.widget;

public interface c {

	void a(Exception error);

	void a();
}
