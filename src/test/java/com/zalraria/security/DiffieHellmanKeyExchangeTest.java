/*
 * Runs a two-party exchange in the same call order as the example and checks that both sides
 * derive the same non-empty key.
 */
package com.zalraria.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class DiffieHellmanKeyExchangeTest {
	@Test
	public void bothPartiesAgreeOnOneKey() {
		DiffieHellmanKeyExchange alice = new DiffieHellmanKeyExchange();
		DiffieHellmanKeyExchange bob = new DiffieHellmanKeyExchange();
		alice.GenerateMessage();
		bob.GenerateMessage();
		alice.GenerateKey(bob.publicKey, bob.MESSAGE);
		bob.GenerateKey(alice.publicKey, alice.MESSAGE);
		// Stops the equality check passing when neither side produced a key.
		assertNotEquals("", alice.KEY);
		assertEquals(alice.KEY, bob.KEY);
	}
}
