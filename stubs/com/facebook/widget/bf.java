// Stand-in for the social SDK's picker selection-changed listener (obfuscated name widget.bf), not the real library.
package com.facebook.widget;

public interface bf {

	void a();
}
