/*
 * Compares the hex output of the SHA-256, SHA-512 and MD5 helpers against fixed expected digests
 * for short inputs.
 */
package com.zalraria.security;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MessageDigestTest {
	@Test
	public void digestsMatchKnownValues() {
		assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", MessageDigest.SHA256("abc"));
		assertEquals("ddaf35a193617abacc417349ae20413112e6fa4e89a97ea20a9eeee64b55d39a"
				+ "2192992a274fc1a836ba3c23a3feebbd454d4423643ce80e2a9ac94fa54ca49f", MessageDigest.SHA512("abc"));
		assertEquals("900150983cd24fb0d6963f7d28e17f72", MessageDigest.MD5_128("abc"));
		// Thai input checks that multi-byte characters are hashed as their encoded bytes.
		assertEquals("4ad434bd60c467ad71c61029edf3a84f65dc5ec5742aa0c0dc2afaa1e226198a", MessageDigest.SHA256("สวัสดี"));
	}
}
