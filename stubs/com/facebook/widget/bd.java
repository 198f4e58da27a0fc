// Stand-in for the social SDK's picker done listener (obfuscated name widget.bd), not the real library.
package com.facebook.widget;

public interface bd {

	void a();
}
