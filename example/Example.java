/*
 * Encrypts the first argument with AES under the hex key from the second argument, prints the hex
 * cipher and its decryption, and prints the text's SHA-256. Two DiffieHellmanKeyExchange objects
 * then each generate a message and derive a key from the other's fields, and both keys are
 * printed.
 */
import com.zalraria.security.DiffieHellmanKeyExchange;
import com.zalraria.security.Encryption;
import com.zalraria.security.MessageDigest;

/**
 * Example ตัวอย่างการใช้งาน: java -cp "target/classes:target/dependency/*" example/Example.java ข้อความ KeyHEX
 */
public class Example {
	public static void main(String[] args) {
		// Both arguments are required; with fewer, indexing args throws.
		String text = args[0];
		String keyHEX = args[1];
		String cipherHEX = Encryption.EncryptAES_String(text, keyHEX);
		System.out.println("AES cipher: " + cipherHEX);
		System.out.println("AES plain : " + Encryption.DecryptAES_String(cipherHEX, keyHEX));
		System.out.println("SHA-256   : " + MessageDigest.SHA256(text));
		DiffieHellmanKeyExchange alice = new DiffieHellmanKeyExchange();
		DiffieHellmanKeyExchange bob = new DiffieHellmanKeyExchange();
		alice.GenerateMessage();
		bob.GenerateMessage();
		// Both GenerateMessage calls come first so each side reads the other's filled publicKey
		// and MESSAGE.
		alice.GenerateKey(bob.publicKey, bob.MESSAGE);
		bob.GenerateKey(alice.publicKey, alice.MESSAGE);
		System.out.println("DH KEY (A): " + alice.KEY);
		System.out.println("DH KEY (B): " + bob.KEY);
	}
}
