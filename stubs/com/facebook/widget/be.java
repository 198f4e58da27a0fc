// Stand-in for the social SDK's picker error listener (obfuscated name widget.be), not the real library.
package com.facebook.widget;

public interface be {

	void a(com.facebook.at error);
}
