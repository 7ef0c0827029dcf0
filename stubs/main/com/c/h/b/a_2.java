// Stand-in for the outside Twitter sign-in listener type that AuthCallback implements.
package com.c.h.b;

public interface a_2 {
	void a(com.c.h.c token);

	void a(String error);

	void a(String error, String description);
}
