package com.zalraria.security;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.engines.DESEngine;
import org.bouncycastle.crypto.engines.DESedeEngine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.modes.PaddedBlockCipher;
import org.bouncycastle.crypto.paddings.BlockCipherPadding;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.util.encoders.Hex;

/**
 * Static helpers over hex strings. Keys are zero-padded or cut to the engine's size rather than
 * rejected, and most failures are printed and turned into "" or null instead of thrown.
 */
public class Encryption {
	/**
	 * Public and mutable. It gates only some of the prints, while others always print.
	 */
	public static boolean isDebug = true;
	
	public final static short DES = 1;
	public final static short DESede = 2;
	public final static short AES = 3;
	
	/**
	 * Only the AES branch goes through the IV-less form. DES and DESede route to the padded CBC
	 * methods, not to EncryptDES or EncryptDESede, and any other code returns null.
	 */
	public static String Encrypt(short encryptEngine,String plainHEX,String keyHEX){
		if(encryptEngine == AES){
				return EncryptAES(plainHEX, keyHEX);
		}else if(encryptEngine == DESede){
				return EncryptDESede_CBC(plainHEX, keyHEX);
		}else if(encryptEngine == DES){
				return EncryptDES_CBC(plainHEX, keyHEX);
		}
		return null;
	}
	
	/**
	 * Must be given the same engine code that Encrypt used. An unknown code returns null.
	 */
	public static String Decrypt(short encryptEngine,String CipherHEX,String keyHEX){
		if(encryptEngine == AES){
				return DecryptAES(CipherHEX, keyHEX);
		}else if(encryptEngine == DESede){
				return DecryptDESede_CBC(CipherHEX, keyHEX);
		}else if(encryptEngine == DES){
				return DecryptDES_CBC(CipherHEX, keyHEX);
		}
		return null;
	}
	
	/**
	 * EncryptAES_String เข้ารหัสข้อความด้วย AES-CBC (ในรูป String)
	 * @param Plain ข้อความในรูป String
	 * @param KeyHEX ค่า Key ข้อมูลเป็นแบบ Hex จำนวนอักขระเป็นเลขคู่เสมอ หากไม่ใช่ 16 หรือ 32 Bytes จะเติม 0 จนครบ 32 Bytes
	 * @return ค่าข้อความเข้ารหัสแล้วในรูป Hex
	 */
	public static String EncryptAES_String(String Plain,String KeyHEX){
		return EncryptAES(StringToHexString(Plain), KeyHEX);
	}
	
	/**
	 * EncryptAES_String เข้ารหัสข้อความด้วย AES-CBC (ในรูป String)
	 * @param Plain ข้อความในรูป String
	 * @param KeyHEX ค่า Key ข้อมูลเป็นแบบ Hex จำนวนอักขระเป็นเลขคู่เสมอ หากไม่ใช่ 16 หรือ 32 Bytes จะเติม 0 จนครบ 32 Bytes
	 * @param IVHEX ค่า IV ข้อมูลเป็นแบบ Hex จำนวนอักขระ 16-Bytes จำนวนอักขระเป็นเลขคู่เสมอ
	 * @return ค่าข้อความเข้ารหัสแล้วในรูป Hex
	 */
	public static String EncryptAES_String(String Plain,String KeyHEX,String IVHEX){
		return EncryptAES(StringToHexString(Plain), KeyHEX,IVHEX);
	}
	
	
	/**
	 * EncryptAES เข้ารหัสข้อความด้วย AES-CBC
	 * @param PlainHEX ข้อความแบบ Hex จำนวนอักขระเป็นเลขคู่
	 * @param KeyHEX ค่า Key ข้อมูลเป็นแบบ Hex จำนวนอักขระเป็นเลขคู่เสมอ หากไม่ใช่ 16 หรือ 32 Bytes จะเติม 0 จนครบ 32 Bytes
	 * @return ค่าข้อความเข้ารหัสแล้วในรูป Hex
	 */
	private static String EncryptAES(String PlainHEX,String KeyHEX) {
		// Prints the key length for every non-null key, whatever isDebug is set to.
		if(KeyHEX != null)System.out.println("New "+KeyHEX.length());
		String reCipher="";
		if(KeyHEX != null && PlainHEX != null){
			// Keys of exactly 16 or 32 bytes pass unchanged. Any shorter key is right-padded with
			// '0' to 64 hex chars (a 32-byte key), so 40 chars gain 24 zeros and a 24-byte key is
			// never kept at 24. A key longer than 64 chars is left as is, and init throws outside
			// the try.
			if(KeyHEX.length() != 32 && KeyHEX.length() != 64){
				if(isDebug)System.out.println("AES Key < 128 bits");
				while(KeyHEX.length()<64){
					KeyHEX=KeyHEX+"0";
				}
			}
			// No IV is given, so CBC starts from the engine's default. Text encrypted here
			// decrypts only through the two-argument DecryptAES.
			CipherParameters param = new KeyParameter(Hex.decode(KeyHEX));
			byte [] input =   Hex.decode(PlainHEX);
			BlockCipherPadding padding = new PKCS7Padding();
			BufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new CBCBlockCipher(new AESEngine()), padding);
			int len1 ;
			cipher.init(true, param);
			// The PKCS7 pad is always added, so 20 plaintext bytes give 32 output bytes and 16
			// bytes also give 32.
			byte [] out = new byte[cipher.getOutputSize(input.length)];
			System.out.println("outBuf="+out.length);
			len1 = cipher.processBytes(input, 0, input.length, out, 0);
			System.out.println("len1="+len1);
			try {
				// The length from doFinal is not needed, because padded encryption fills the
				// buffer exactly. On failure this returns "", while the hex decrypt methods return
				// null.
				cipher.doFinal(out, len1);
				reCipher=  new String(Hex.encode(out));
			} catch (DataLengthException ex) {
				System.out.println("ZalraRia Security Lib Exception : "+ex);
			} catch (IllegalStateException ex) {
				System.out.println("ZalraRia Security Lib Exception : "+ex);
			} catch (InvalidCipherTextException ex) {
				System.out.println("ZalraRia Security Lib Exception : "+ex);
			}
			return reCipher;
		}else{ return null;}
	}
	
	/**
	 * EncryptAES เข้ารหัสข้อความด้วย AES-CBC
	 * @param PlainHEX ข้อความแบบ Hex จำนวนอักขระเป็นเลขคู่
	 * @param KeyHEX ค่า Key ข้อมูลเป็นแบบ Hex จำนวนอักขระเป็นเลขคู่เสมอ หากไม่ใช่ 16 หรือ 32 Bytes จะเติม 0 จนครบ 32 Bytes
	 * @param IVHEX ค่า IV ข้อมูลเป็นแบบ Hex จำนวนอักขระ 16-Bytes จำนวนอักขระเป็นเลขคู่เสมอ
	 * @return ค่าข้อความเข้ารหัสแล้วในรูป Hex
	 */
	private static String EncryptAES(String PlainHEX, String KeyHEX, String IVHEX) {
		String reCipher="";
		if(KeyHEX != null && PlainHEX != null){
			if(KeyHEX.length() != 32 && KeyHEX.length() != 64){
				if(isDebug)System.out.println("AES Key < 128 bits");
				while(KeyHEX.length()<64){
					KeyHEX=KeyHEX+"0";
				}
			}
			// IVHEX must decode to 16 bytes, the AES block size, or CBC init throws outside the
			// try.
			CipherParameters param = new ParametersWithIV(new KeyParameter(Hex.decode(KeyHEX)), Hex.decode(IVHEX));
			byte [] input =   Hex.decode(PlainHEX);
			BlockCipherPadding padding = new PKCS7Padding();
			BufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new CBCBlockCipher(new AESEngine()), padding);
			int len1 ;
			cipher.init(true, param);
			byte [] out = new byte[cipher.getOutputSize(input.length)];
			len1 = cipher.processBytes(input, 0, input.length, out, 0);
			try {
				cipher.doFinal(out, len1);
				reCipher=  new String(Hex.encode(out));
			} catch (DataLengthException ex) {
				System.out.println("ZalraRia Security Lib Exception : "+ex);
			} catch (IllegalStateException ex) {
				System.out.println("ZalraRia Security Lib Exception : "+ex);
			} catch (InvalidCipherTextException ex) {
				System.out.println("ZalraRia Security Lib Exception : "+ex);
			}
			return reCipher;
		}else{ return null;}
	}
	
	/**
	 * EncryptAES เข้ารหัสข้อความด้วย AES-CBC
	 * @param PlainByte ข้อความแบบ Byte
	 * @param KeyHEX ค่า Key ข้อมูลเป็นแบบ Hex จำนวนอักขระเป็นเลขคู่เสมอ หากไม่ใช่ 16 หรือ 32 Bytes จะเติม 0 จนครบ 32 Bytes
	 * @param IVHEX ค่า IV ข้อมูลเป็นแบบ Hex จำนวนอักขระ 16-Bytes จำนวนอักขระเป็นเลขคู่เสมอ
	 * @return ค่าข้อความเข้ารหัสแล้วในรูป Byte
	 */
	public static byte[] EncryptAES(byte[] PlainByte, String KeyHEX, String IVHEX) {
		byte[] reCipher=null;
		if(KeyHEX != null && PlainByte != null){
			if(KeyHEX.length() != 32 && KeyHEX.length() != 64){
				if(isDebug)System.out.println("AES Key < 128 bits");
				while(KeyHEX.length()<64){
					KeyHEX=KeyHEX+"0";
				}
			}
			CipherParameters param = new ParametersWithIV(new KeyParameter(Hex.decode(KeyHEX)), Hex.decode(IVHEX));
			byte [] input =   PlainByte;
			BlockCipherPadding padding = new PKCS7Padding();
			BufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new CBCBlockCipher(new AESEngine()), padding);
			int len1 ;
			cipher.init(true, param);
			byte [] out = new byte[cipher.getOutputSize(input.length)];
			len1 = cipher.processBytes(input, 0, input.length, out, 0);
			try {
				cipher.doFinal(out, len1);
				// On doFinal failure this returns null, unlike the hex variants, which return "".
				reCipher=  out;
			} catch (DataLengthException ex) {
				System.out.println("ZalraRia Security Lib Exception : "+ex);
			} catch (IllegalStateException ex) {
				System.out.println("ZalraRia Security Lib Exception : "+ex);
			} catch (InvalidCipherTextException ex) {
				System.out.println("ZalraRia Security Lib Exception : "+ex);
			}
			return reCipher;
		}else{ return null;}
	}
	
	/**
	 * DecryptAES_String ถอดรหัสข้อมูล AES-CBC (ในรูป String)
	 * @param CipherHEX ข้อความแบบ Hex ที่ถูกเข้ารหัสจำนวนอักขระเป็นเลขคู่ ข้อความอยู่ในรูป String
	 * @param KeyHEX ค่า Key ข้อมูลเป็นแบบ Hex จำนวนอักขระเป็นเลขคู่เสมอ หากไม่ใช่ 16 หรือ 32 Bytes จะเติม 0 จนครบ 32 Bytes
	 * @return ค่าข้อความถอดรหัสแล้วในรูป String
	 */
	public static String DecryptAES_String(String CipherHEX,String KeyHEX){
		// DecryptAES returns null on failure, and HexStringToString passes null through, so this
		// returns null instead of throwing.
		return HexStringToString(DecryptAES(CipherHEX,KeyHEX));
	}
	
	/**
	 * DecryptAES_String ถอดรหัสข้อมูล AES-CBC (ในรูป String)
	 * @param CipherHEX ข้อความแบบ Hex ที่ถูกเข้ารหัสจำนวนอักขระเป็นเลขคู่ ข้อความอยู่ในรูป String
	 * @param KeyHEX ค่า Key ข้อมูลเป็นแบบ Hex จำนวนอักขระเป็นเลขคู่เสมอ หากไม่ใช่ 16 หรือ 32 Bytes จะเติม 0 จนครบ 32 Bytes
	 * @param IVHEX ค่า IV ข้อมูลเป็นแบบ Hex จำนวนอักขระ 16-Bytes จำนวนอักขระเป็นเลขคู่เสมอ
	 * @return ค่าข้อความถอดรหัสแล้วในรูป String
	 */
	public static String DecryptAES_String(String CipherHEX,String KeyHEX,String IVHEX){
		return HexStringToString(DecryptAES(CipherHEX,KeyHEX,IVHEX));
	}

	
	/**
	 * DecryptAES ถอดรหัสข้อมูล AES-CBC
	 * @param CipherHEX ข้อความแบบ Hex ที่ถูกเข้ารหัสจำนวนอักขระเป็นเลขคู่
	 * @param KeyHEX ค่า Key ข้อมูลเป็นแบบ Hex จำนวนอักขระเป็นเลขคู่ หากไม่ใช่ 16 หรือ 32 Bytes จะเติม 0 จนครบ 32 Bytes
	 * @return ค่าข้อความถอดรหัสแล้วในรูป Hex
	 */
	public static String DecryptAES(String CipherHEX, String KeyHEX){
		String rePlain=null;
		if(KeyHEX != null && CipherHEX != null){
			if(KeyHEX.length() != 32 && KeyHEX.length() != 64){
				if(isDebug)System.out.println("AES Key < 128 bits");
				while(KeyHEX.length()<64){
					KeyHEX=KeyHEX+"0";
				}
			}
			CipherParameters param = new KeyParameter(Hex.decode(KeyHEX));
			byte [] input =   Hex.decode(CipherHEX);
			BlockCipherPadding padding = new PKCS7Padding();
			BufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new CBCBlockCipher(new AESEngine()), padding);
			int len1 ;
			byte [] out = null;
			cipher.reset();
			cipher.init(false, param);

			// When decrypting, getOutputSize can exceed the plaintext, because the pad length is
			// known only after doFinal. Only the first len1 bytes are encoded.
			out = new byte[cipher.getOutputSize(input.length)];
			len1 = cipher.processBytes(input, 0, input.length, out, 0);
			try {
				// A wrong key or altered input normally shows up here as a bad pad, and the method
				// then returns null.
				len1 += cipher.doFinal(out, len1);
				rePlain=  new String(Hex.encode(out, 0, len1));
			} catch (DataLengthException ex) {
				System.out.println("ZalraRia Security Lib Exception : "+ex);
			} catch (IllegalStateException ex) {
				System.out.println("ZalraRia Security Lib Exception : "+ex);
			} catch (InvalidCipherTextException ex) {
				ex.printStackTrace();
				System.out.println("ZalraRia Security Lib Exception : "+ex);
			}
			return rePlain;
		}else{ return null;}
	}
	
	/**
	 * DecryptAES ถอดรหัสข้อมูล AES-CBC
	 * @param CipherHEX ข้อความแบบ Hex ที่ถูกเข้ารหัสจำนวนอักขระเป็นเลขคู่
	 * @param KeyHEX ค่า Key ข้อมูลเป็นแบบ Hex จำนวนอักขระเป็นเลขคู่ หากไม่ใช่ 16 หรือ 32 Bytes จะเติม 0 จนครบ 32 Bytes
	 * @param IVHEX ค่า IV ข้อมูลเป็นแบบ Hex จำนวนอักขระ 16-Bytes จำนวนอักขระเป็นเลขคู่
	 * @return ค่าข้อความถอดรหัสแล้วในรูป Hex
	 */
	public static String DecryptAES(String CipherHEX, String KeyHEX, String IVHEX){
		String rePlain=null;
		if(KeyHEX != null && CipherHEX != null){
			if(KeyHEX.length() != 32 && KeyHEX.length() != 64){
				if(isDebug)System.out.println("AES Key < 128 bits");
				while(KeyHEX.length()<64){
					KeyHEX=KeyHEX+"0";
				}
			}
			CipherParameters param = new ParametersWithIV(new KeyParameter(Hex.decode(KeyHEX)), Hex.decode(IVHEX));
			byte [] input =   Hex.decode(CipherHEX);
			BlockCipherPadding padding = new PKCS7Padding();
			BufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new CBCBlockCipher(new AESEngine()), padding);
			int len1 ;
			byte [] out = null;
			cipher.init(false, param);
			out = new byte[cipher.getOutputSize(input.length)];
			len1 = cipher.processBytes(input, 0, input.length, out, 0);
			try {
				len1 += cipher.doFinal(out, len1);
				rePlain=  new String(Hex.encode(out, 0, len1));
			} catch (DataLengthException ex) {
				System.out.println("ZalraRia Security Lib Exception : "+ex);
			} catch (IllegalStateException ex) {
				System.out.println("ZalraRia Security Lib Exception : "+ex);
			} catch (InvalidCipherTextException ex) {
				ex.printStackTrace();
				System.out.println("ZalraRia Security Lib Exception : "+ex);
			}
			return rePlain;
		}else{ return null;}
	}
	
	/**
	 * DecryptAES ถอดรหัสข้อมูล AES-CBC ในรูปแบบ Byte
	 * @param CipherByte ข้อความที่ถูกเข้ารหัสในรูป Byte
	 * @param KeyHEX ค่า Key ข้อมูลเป็นแบบ Hex จำนวนอักขระเป็นเลขคู่ หากไม่ใช่ 16 หรือ 32 Bytes จะเติม 0 จนครบ 32 Bytes
	 * @param IVHEX ค่า IV ข้อมูลเป็นแบบ Hex จำนวนอักขระ 16-Bytes จำนวนอักขระเป็นเลขคู่
	 * @return ค่าข้อความถอดรหัสแล้วในรูป Byte
	 */
	public static byte[] DecryptAES(byte[] CipherByte, String KeyHEX, String IVHEX){
		byte[] rePlain=null;
		if(KeyHEX != null && CipherByte != null){
			if(KeyHEX.length() != 32 && KeyHEX.length() != 64){
				if(isDebug)System.out.println("AES Key < 128 bits");
				while(KeyHEX.length()<64){
					KeyHEX=KeyHEX+"0";
				}
			}
			CipherParameters param = new ParametersWithIV(new KeyParameter(Hex.decode(KeyHEX)), Hex.decode(IVHEX));
			byte [] input =   CipherByte;
			BlockCipherPadding padding = new PKCS7Padding();
			BufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new CBCBlockCipher(new AESEngine()), padding);
			int len1 ;
			byte [] out = null;
			cipher.init(false, param);
			out = new byte[cipher.getOutputSize(input.length)];
			len1 = cipher.processBytes(input, 0, input.length, out, 0);
			try {
				len1 += cipher.doFinal(out, len1);
				// Copies only len1 bytes, so the pad and the unused tail of out are dropped.
				rePlain=  Arrays.copyOf(out, len1);
			} catch (DataLengthException ex) {
				System.out.println("ZalraRia Security Lib Exception : "+ex);
			} catch (IllegalStateException ex) {
				System.out.println("ZalraRia Security Lib Exception : "+ex);
			} catch (InvalidCipherTextException ex) {
				System.out.println("ZalraRia Security Lib Exception : "+ex);
			}
			return rePlain;
		}else{ return null;}
	}
	
	public static String EncryptDESede(String plainHEX,String keyHEX){
		String re="";
		DESedeEngine des = new DESedeEngine();
		// Keys over 24 bytes are cut. Shorter ones get trailing '0' chars up to 48, so "0123"
		// gains 44 zeros.
		if(keyHEX.length()>24*2){ keyHEX = keyHEX.substring(0, 24*2); }else{
			for(int i=keyHEX.length()+1;i<=24*2;i++) keyHEX=keyHEX+"0";
		}
		// out starts as a second decode of the input only to get an array of equal length. There
		// is no padding, so the input must be whole 8-byte blocks or processBlock throws on the
		// tail.
		byte [] out=Hex.decode(plainHEX);
		byte [] in =   Hex.decode(plainHEX);
		des.init(true, new KeyParameter(Hex.decode(keyHEX)));
		// Each 8-byte block is processed on its own with no chaining, so this output cannot be
		// read by the CBC methods and the reverse also holds.
		for(int i=0;i<in.length;i+=8) des.processBlock(in, i, out, i);
		re=new String(Hex.encode(out));
		return re;
	}
	
	public static String DecryptDESede(String cipherHEX,String keyHEX){
		String re="";
		DESedeEngine des = new DESedeEngine();
		if(keyHEX.length()>24*2){ keyHEX = keyHEX.substring(0, 24*2); }else{
			for(int i=keyHEX.length()+1;i<=24*2;i++) keyHEX=keyHEX+"0";
		}
		byte [] out=Hex.decode(cipherHEX);
		byte [] in =   Hex.decode(cipherHEX);
		des.init(false, new KeyParameter(Hex.decode(keyHEX)));
		for(int i=0;i<in.length;i+=8) des.processBlock(in, i, out, i);
		re=new String(Hex.encode(out));
		return re;
	}
	
	public static String EncryptDES(String plainHEX,String keyHEX){
		String re="";
		DESEngine des = new DESEngine();
		// DES takes 8 bytes, so longer keys are cut to 16 hex chars and shorter ones are padded
		// with '0'.
		if(keyHEX.length()>8*2){ keyHEX = keyHEX.substring(0, 8*2); }else{
			for(int i=keyHEX.length()+1;i<=8*2;i++) keyHEX=keyHEX+"0";
		}
		byte [] in =   Hex.decode(plainHEX);
		byte [] out=Hex.decode(plainHEX);
		des.init(true, new KeyParameter(Hex.decode(keyHEX)));
		for(int i=0;i<in.length;i+=8) des.processBlock(in, i, out, i);
		re=new String(Hex.encode(out));
		return re;
	}
	
	public static String DecryptDES(String cipherHEX,String keyHEX){
		String re="";
		DESEngine des = new DESEngine();
		if(keyHEX.length()>8*2){ keyHEX = keyHEX.substring(0, 8*2); }else{
			for(int i=keyHEX.length()+1;i<=8*2;i++) keyHEX=keyHEX+"0";
		}
		byte [] in =   Hex.decode(cipherHEX);
		byte [] out=Hex.decode(cipherHEX);
		des.init(false, new KeyParameter(Hex.decode(keyHEX)));
		for(int i=0;i<in.length;i+=8) des.processBlock(in, i, out, i);
		re=new String(Hex.encode(out));
		return re;
	}
	
	/**
	 * EncryptDES_CBC เข้ารหัสข้อความด้วย DES-CBC 64 bits
	 * @param PlainHEX ข้อความแบบ Hex จำนวนอักขระเป็นเลขคู่
	 * @param KeyHEX ค่า Key ข้อมูลเป็นแบบ Hex จำนวนอักขระไม่เกิน 8-Bytes จำนวนอักขระเป็นเลขคู่เสมอ
	 * @return ค่าข้อความเข้ารหัสแล้วในรูป Hex
	 */
	private static String EncryptDES_CBC(String PlainHEX, String KeyHEX) {
		String reCipher="";
		if(KeyHEX != null && PlainHEX != null){
			// A short key is padded to 16 hex chars and the substring then cuts a longer one, so
			// the key is always 8 bytes.
			if(KeyHEX.length() != 16){
				while(KeyHEX.length()<16){
					KeyHEX=KeyHEX+"0";
				}
			}
                        KeyHEX = KeyHEX.substring(0,16);
			KeyParameter param = new KeyParameter(Hex.decode(KeyHEX));
                        byte[] input = Hex.decode(PlainHEX);
                        // The padding wrapper extends the ciphertext to whole 8-byte blocks. No IV
                        // is passed, so decrypting must also go through DecryptDES_CBC.
                        BufferedBlockCipher cipher = new PaddedBlockCipher(new CBCBlockCipher(new DESEngine()));
                        int len1;
                        cipher.init(true,param);
                        byte[] out = new byte[cipher.getOutputSize(input.length)];
                        len1 = cipher.processBytes(input, 0, input.length, out, 0);
                        try {
				cipher.doFinal(out, len1);
				reCipher=  new String(Hex.encode(out));
			} catch (DataLengthException ex) {
				System.out.println("ZalraRia Security Lib Exception : "+ex);
			} catch (IllegalStateException ex) {
				System.out.println("ZalraRia Security Lib Exception : "+ex);
			} catch (InvalidCipherTextException ex) {
				System.out.println("ZalraRia Security Lib Exception : "+ex);
			}
			return reCipher;
		}else{ return null;}
	}
	
        /**
         * DecryptDES_CBC ถอดรหัสข้อความด้วย DES-CBC 64 bits
         * @param CipherHEX ข้อความแบบ Hex จำนวนอักขระเป็นเลขคู่ ข้อความที่ต้องการถอดรหัส
         * @param KeyHEX ค่า Key ข้อมูลเป็นแบบ Hex จำนวนอักขระไม่เกิน 8-Bytes จำนวนอักขระเป็นเลขคู่เสมอ
         * @return ค่าข้อความถอดรหัสแล้วในรูป Hex จำนวนอักขระเป็นเลขคู่
         */
        private static String DecryptDES_CBC(String CipherHEX, String KeyHEX) {
		String rePlain=null;
                if(KeyHEX != null && CipherHEX != null){
			if(KeyHEX.length() != 16){
				while(KeyHEX.length()<16){
					KeyHEX=KeyHEX+"0";
				}
			}
                        KeyHEX = KeyHEX.substring(0,16);
			KeyParameter param = new KeyParameter(Hex.decode(KeyHEX));
                        byte[] input = Hex.decode(CipherHEX);
                        BufferedBlockCipher cipher = new PaddedBlockCipher(new CBCBlockCipher(new DESEngine()));
                        int len1;
                        cipher.init(false, param);
                        byte[] out = new byte[cipher.getOutputSize(input.length)];
                        len1 = cipher.processBytes(input, 0, input.length, out, 0);
                        if(isDebug)System.out.println("Output Block size="+len1);
                        try{
                            // Adds the bytes released by doFinal. processBytes holds back the last
                            // block until the pad can be checked, so len1 alone is short.
                            len1 += cipher.doFinal(out, len1);
                            rePlain=  new String(Hex.encode(out, 0, len1));
                        }catch (DataLengthException ex) {
                            System.out.println("ZalraRia Security Lib Exception : "+ex);
			} catch (IllegalStateException ex) {
				System.out.println("ZalraRia Security Lib Exception : "+ex);
			} catch (InvalidCipherTextException ex) {
				System.out.println("ZalraRia Security Lib Exception : "+ex);
			}
			return rePlain;
                        
                }else return null;
        }
	
	/**
	 * EncryptDESede_CBC เข้ารหัสข้อความด้วย DESede-CBC 192 bits
	 * @param PlainHEX ข้อความแบบ Hex จำนวนอักขระเป็นเลขคู่ ข้อความที่ต้องการเข้ารหัส
	 * @param KeyHEX ค่า Key ข้อมูลเป็นแบบ Hex จำนวนอักขระไม่เกิน 24-Bytes จำนวนอักขระเป็นเลขคู่เสมอ
	 * @return ค่าข้อความเข้ารหัสแล้วในรูป Hex จำนวนอักขระเป็นเลขคู่
	 */
	private static String EncryptDESede_CBC(String PlainHEX, String KeyHEX) {
		String reCipher="";
		if(KeyHEX != null && PlainHEX != null){
			// Same pad-then-cut as the DES form, but to 48 hex chars, giving a 24-byte DESede key.
			if(KeyHEX.length() != 48){
				while(KeyHEX.length()<48){
					KeyHEX=KeyHEX+"0";
				}
			}
                        KeyHEX = KeyHEX.substring(0,48);
			KeyParameter param = new KeyParameter(Hex.decode(KeyHEX));
			byte [] input =   Hex.decode(PlainHEX);
                        BufferedBlockCipher cipher = new PaddedBlockCipher(new CBCBlockCipher(new DESedeEngine()));
			int len1 ;
			cipher.init(true, param);
			byte [] out = new byte[cipher.getOutputSize(input.length)];
			len1 = cipher.processBytes(input, 0, input.length, out, 0);
			try {
				cipher.doFinal(out, len1);
				reCipher=  new String(Hex.encode(out));
			} catch (DataLengthException ex) {
				System.out.println("ZalraRia Security Lib Exception : "+ex);
			} catch (IllegalStateException ex) {
				System.out.println("ZalraRia Security Lib Exception : "+ex);
			} catch (InvalidCipherTextException ex) {
				System.out.println("ZalraRia Security Lib Exception : "+ex);
			}
			return reCipher;
		}else{ return null;}
	}
	
	/**
         * DecryptDESede_CBC ถอดรหัสข้อความด้วย DESede-CBC 192 bits
         * @param CipherHEX ข้อความแบบ Hex จำนวนอักขระเป็นเลขคู่ ข้อความที่ต้องการถอดรหัส
         * @param KeyHEX ค่า Key ข้อมูลเป็นแบบ Hex จำนวนอักขระไม่เกิน 24-Bytes จำนวนอักขระเป็นเลขคู่เสมอ
         * @return ค่าข้อความถอดรหัสแล้วในรูป Hex จำนวนอักขระเป็นเลขคู่
         */
        private static String DecryptDESede_CBC(String CipherHEX, String KeyHEX) {
		String rePlain=null;
                if(KeyHEX != null && CipherHEX != null){
			if(KeyHEX.length() != 48){
				while(KeyHEX.length()<48){
					KeyHEX=KeyHEX+"0";
				}
			}
                        KeyHEX = KeyHEX.substring(0,48);
			KeyParameter param = new KeyParameter(Hex.decode(KeyHEX));
                        byte[] input = Hex.decode(CipherHEX);
                        BufferedBlockCipher cipher = new PaddedBlockCipher(new CBCBlockCipher(new DESedeEngine()));
                        int len1;
                        cipher.init(false, param);
                        byte[] out = new byte[cipher.getOutputSize(input.length)];
                        len1 = cipher.processBytes(input, 0, input.length, out, 0);
                        try{
                            len1 += cipher.doFinal(out, len1);
                            rePlain=  new String(Hex.encode(out, 0, len1));
                        }catch (DataLengthException ex) {
                            System.out.println("ZalraRia Security Lib Exception : "+ex);
			} catch (IllegalStateException ex) {
				System.out.println("ZalraRia Security Lib Exception : "+ex);
			} catch (InvalidCipherTextException ex) {
				System.out.println("ZalraRia Security Lib Exception : "+ex);
			}
			return rePlain;
                        
                }else return null;
        }
         
	
	/** 
	 * HexStringToByteArray แปลงข้อความตัวเลข Hex ไปเป็น Byte Array
	 * @param HEXString ตัวเลข Hex จำนวนตัวเลขเป็นเลขคู่
	 * @return ข้อความ Byte Array
	 */
    public static byte[] HexStringToByteArray(String HEXString) {
    	return Hex.decode(HEXString);
    }

    /**
     * ByteArrayToHexString แปลงข้อความ Byte Array ให้เป็น hex 
     * @param byteArray ข้อความในรูป byte
     * @return ข้อความตัวเลข Hex จำนวนตัวเลขเป็นเลขคู่
     */
    public static String ByteArrayToHexString(byte[] byteArray) {
    	return new String(Hex.encode(byteArray));
    }
    
    /**
	  * StringToHexString แปลงข้อความ String ให้เป็น Hex
     * @param text ข้อความในรูป String
     * @return ข้อความตัวเลข Hex จำนวนตัวเลขเป็นเลขคู่
     */
     public static String StringToHexString(String text){
        String re="";
        // Uses UTF-8 so the hex is the same on every platform. A null text throws.
        byte[] msg = text.getBytes(StandardCharsets.UTF_8);
        for(int i=0;i<msg.length;i++){
            // Integer.toHexString sign-extends negative bytes, so 0xE0 gives "ffffffe0" and
            // keeping the last two chars yields "e0". 0x0A gives "a", which the "00" prefix turns
            // into "0a".
            String tmp = ("00"+Integer.toHexString(msg[i]));
            re+=tmp.substring((tmp.length()-2), tmp.length());
        }
        return re;
    }
	 
	/**
	 * HexStringToString ค่าข้อความ Hex ไปเป็น String
	 * @param HexString ข้อความ Hex
	 * @return ข้อความ String 
	 */
	public static String HexStringToString(String HexString){
		// Lets a null result from a failed decrypt pass through instead of throwing.
		if(HexString == null) return null;
		return new String(HexStringToByteArray(HexString), StandardCharsets.UTF_8);
	}
}
