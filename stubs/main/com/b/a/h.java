// Stand-in for the outside Facebook dialog listener type that FacebookShareListener implements.
package com.b.a;

import android.os.Bundle;

public interface h {
	void a(Bundle values);

	void a(e error);

	void a(i error);

	void a();
}
