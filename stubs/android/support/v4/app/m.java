// Stand-in for the support library's back-stack-changed listener (obfuscated name m), not the real library.
package android.support.v4.app;

public interface m {

	void a();
}
