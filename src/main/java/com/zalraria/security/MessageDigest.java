package com.zalraria.security;

import java.nio.charset.StandardCharsets;

import org.bouncycastle.crypto.digests.MD5Digest;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.digests.SHA512Digest;
import org.bouncycastle.util.encoders.Hex;

/**
 * Shares its simple name with java.security.MessageDigest, so code that needs both must qualify
 * one.
 */
public class MessageDigest {
	
	/**
     * ByteArrayToHexString รับข้อมูล Byte เพื่อแปลงเป็น Hex
     * @param byteArray ข้อมูล Byte
     * @return ข้อมูลในรูป Hex
     */
	public static String ByteArrayToHexString(byte[] byteArray) {
    	return new String(Hex.encode(byteArray));
    }
	/**
	 * SHA256 คำนวณค่า SHA-256 ของข้อความ String ได้ออกมาเป็น Hex
	 * @param message ข้อความที่ต้องการหาค่า hash
	 * @return ค่า SHA-256 ออกมาเป็น Hex
	 */
	public static String SHA256(String message){
		String sha="";
		SHA256Digest sha256 = new SHA256Digest();
		// Uses UTF-8 so the hash of a given string is stable across platforms. A null message
		// throws.
		byte [] messByte = message.getBytes(StandardCharsets.UTF_8);
		sha256.update(messByte, 0, messByte.length);
		byte[] out = new byte[sha256.getDigestSize()];
		sha256.doFinal(out, 0);
		// Lowercase hex output: 64 chars for SHA-256, 128 for SHA-512 and 32 for MD5.
		sha = ByteArrayToHexString(out);
		return sha;
	}
	
	/**
	 * SHA512 คำนวณค่า SHA-512 ของข้อความ String ได้ออกมาเป็น Hex
	 * @param message ข้อความที่ต้องการหาค่า hash
	 * @return ค่า SHA-512 ออกมาเป็น Hex
	 */
	public static String SHA512(String message){
		String sha="";
		SHA512Digest sha512 = new SHA512Digest();
		byte [] messByte = message.getBytes(StandardCharsets.UTF_8);
		sha512.update(messByte, 0, messByte.length);
		byte[] out = new byte[sha512.getDigestSize()];
		sha512.doFinal(out, 0);
		sha = ByteArrayToHexString(out);
		return sha;
	}
	
	/**
	 * MD5_128 คำนวณค่า MD5 ของข้อความ String ได้ออกมาเป็น Hex
	 * @param message ข้อความที่ต้องการหาค่า hash
	 * @return ค่า MD5 ออกมาเป็น Hex
	 */
	public static String MD5_128(String message){
		String md5="";
		MD5Digest md5_128 = new MD5Digest();
		byte [] messByte = message.getBytes(StandardCharsets.UTF_8);
		md5_128.update(messByte, 0, messByte.length);
		byte[] out = new byte[md5_128.getDigestSize()];
		md5_128.doFinal(out, 0);
		md5 = ByteArrayToHexString(out);
		return md5;
	}
	
}
