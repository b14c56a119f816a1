/*
 * Checks the static Encryption helpers through round trips, wrong-key failures and fixed expected
 * ciphers. Inputs and outputs are hex strings, except for the *_String methods, which take text,
 * and the byte-array overloads. Failures come back as null rather than as exceptions.
 */
package com.zalraria.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class EncryptionTest {
	private static final String KEY = "00112233445566778899aabbccddeeff";
	private static final String IV = "0f0e0d0c0b0a09080706050403020100";
	private static final String TEXT = "Attack at dawn สวัสดี";

	@Test
	public void encryptDecryptWithEachEngine() {
		String plainHEX = "00112233445566778899aabbccddeeff0100";
		// DES, DESede and AES all share the Encrypt/Decrypt entry points and take the same 16-byte
		// key.
		for (short engine : new short[] { Encryption.DES, Encryption.DESede, Encryption.AES }) {
			String cipherHEX = Encryption.Encrypt(engine, plainHEX, KEY);
			// Only the cipher prefix as long as the plaintext is compared, because the cipher hex
			// can be longer.
			assertNotEquals(plainHEX, cipherHEX.substring(0, plainHEX.length()));
			assertEquals(plainHEX, Encryption.Decrypt(engine, cipherHEX, KEY));
			// A wrong key makes Decrypt return null instead of garbage.
			assertNull(Encryption.Decrypt(engine, cipherHEX, "ffeeddccbbaa99887766554433221100"));
		}
		// An engine code outside the three constants yields null in both directions.
		assertNull(Encryption.Encrypt((short) 0, plainHEX, KEY));
		assertNull(Encryption.Decrypt((short) 0, plainHEX, KEY));
	}

	@Test
	public void aesOnText() {
		String cipherHEX = Encryption.EncryptAES_String(TEXT, KEY);
		assertEquals(TEXT, Encryption.DecryptAES_String(cipherHEX, KEY));
		String cipherWithIV = Encryption.EncryptAES_String(TEXT, KEY, IV);
		// Encrypting without an IV gives a different cipher than encrypting with this IV.
		assertNotEquals(cipherHEX, cipherWithIV);
		assertEquals(TEXT, Encryption.DecryptAES_String(cipherWithIV, KEY, IV));
	}

	@Test
	public void aesShortKeyIsPaddedWithZeros() {
		String cipherHEX = Encryption.EncryptAES_String(TEXT, "0011");
		// The 4 hex digits plus 60 zeros make 64 hex digits, which is 32 bytes, so a short key
		// behaves as if right-padded with zeros.
		assertEquals(Encryption.EncryptAES_String(TEXT, "0011" + "0".repeat(60)), cipherHEX);
		assertEquals(TEXT, Encryption.DecryptAES_String(cipherHEX, "0011"));
	}

	@Test
	public void aesWrongKeyAndNullKeyGiveNull() {
		String cipherHEX = Encryption.EncryptAES_String(TEXT, KEY, IV);
		assertNull(Encryption.DecryptAES_String(cipherHEX, "ffeeddccbbaa99887766554433221100", IV));
		// An empty plaintext still round-trips to "" rather than null.
		assertEquals("", Encryption.DecryptAES_String(Encryption.EncryptAES_String("", KEY, IV), KEY, IV));
		assertNull(Encryption.EncryptAES_String(TEXT, null));
	}

	@Test
	public void aesDecryptGivesPlainHex() {
		String cipherHEX = Encryption.EncryptAES_String(TEXT + "\0", KEY, IV);
		// DecryptAES returns the plaintext as hex, and the appended NUL character survives as a
		// trailing "00".
		assertEquals(Encryption.StringToHexString(TEXT) + "00", Encryption.DecryptAES(cipherHEX, KEY, IV));
	}

	@Test
	public void aesOnBytes() {
		// NIST SP 800-38A F.2.1 CBC-AES128: บล็อกแรกของ cipher ตรงกับค่าที่ตีพิมพ์
		String key = "2b7e151628aed2a6abf7158809cf4f3c";
		String iv = "000102030405060708090a0b0c0d0e0f";
		// The 18-byte input spans two blocks, and only the first 16-byte block (32 hex digits) is
		// checked against the fixed value.
		byte[] plain = Encryption.HexStringToByteArray("6bc1bee22e409f96e93d7e117393172a00ff");
		byte[] cipher = Encryption.EncryptAES(plain, key, iv);
		assertEquals("7649abac8119b246cee98e9b12e9197d", Encryption.ByteArrayToHexString(cipher).substring(0, 32));
		assertArrayEquals(plain, Encryption.DecryptAES(cipher, key, iv));
	}

	@Test
	public void desAndDesedeOnEachBlock() {
		String key = "133457799bbcdff1";
		String plainHEX = "0123456789abcdef0123456789abcdef";
		String cipherHEX = Encryption.EncryptDES(plainHEX, key);
		// The two equal 8-byte plaintext blocks give two equal cipher blocks, so each block is
		// enciphered on its own.
		assertEquals("85e813540f0ab40585e813540f0ab405", cipherHEX);
		assertEquals(plainHEX, Encryption.DecryptDES(cipherHEX, key));
		// DESede ที่ใช้ key เดียวกันทั้ง 3 ชุด ให้ผลเหมือน DES
		assertEquals(cipherHEX, Encryption.EncryptDESede(plainHEX, key + key + key));
		String cipherEDE = Encryption.EncryptDESede(plainHEX, KEY);
		assertEquals(plainHEX, Encryption.DecryptDESede(cipherEDE, KEY));
	}

	@Test
	public void hexAndTextConversions() {
		// The character é encodes to the two UTF-8 bytes c3 a9.
		assertEquals("61c3a9", Encryption.StringToHexString("aé"));
		assertEquals("aé", Encryption.HexStringToString("61c3a9"));
		// Signed byte -1 maps to ff and back.
		assertArrayEquals(new byte[] { 0, -1, 127 }, Encryption.HexStringToByteArray("00ff7f"));
		assertEquals("00ff7f", Encryption.ByteArrayToHexString(new byte[] { 0, -1, 127 }));
	}
}
