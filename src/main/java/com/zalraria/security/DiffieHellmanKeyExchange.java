/*
 * Runs one side of a Diffie-Hellman exchange over the fixed group p256 and g256, passing numbers
 * as base-16 strings. GenerateMessage makes a fresh key pair and agreement message and publishes
 * them in publicKey and MESSAGE. GenerateKey takes the peer's two values and writes the shared
 * secret to KEY. Both calls share the DHAgreement object, so GenerateMessage must run first on the
 * same instance.
 */
package com.zalraria.security;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.agreement.DHAgreement;
import org.bouncycastle.crypto.generators.DHKeyPairGenerator;
import org.bouncycastle.crypto.params.DHKeyGenerationParameters;
import org.bouncycastle.crypto.params.DHParameters;
import org.bouncycastle.crypto.params.DHPrivateKeyParameters;
import org.bouncycastle.crypto.params.DHPublicKeyParameters;

public class DiffieHellmanKeyExchange {

  // Shared DH parameters (g, p)
  private BigInteger g256 = new BigInteger("153d5d6172adb43045b68ae8e1de1070b6137005686d29d3d73a7749199681ee",16);
  private BigInteger p256 = new BigInteger("9494fec095f3b85ee286542b3836fc81a5dd0a0349b4c239dd38744d488cf8e3",16);
  public String publicKey ="";
  private DHPrivateKeyParameters privateKey= null;
  /**
   * Set only by GenerateMessage; it keeps the private key and message state that
   * calculateAgreement needs.
   */
  private DHAgreement DHagreement = null;
  public String MESSAGE = "";
  public String KEY= "";
  
  /** Method การสร้าง public key เพื่อส่งให้ฝั่ง Bob
   */
  public void GenerateMessage(){
	AsymmetricCipherKeyPair kp;
	DHKeyPairGenerator kpGen = getDHKeyPairGenerator(this.g256, this.p256);
	kp = kpGen.generateKeyPair();
	// BigInteger.toString(16) gives lowercase hex with no leading zeros, so lengths vary;
	// GenerateKey parses it back with radix 16.
	publicKey =  ((DHPublicKeyParameters) kp.getPublic()).getY().toString(16);
	privateKey = (DHPrivateKeyParameters) kp.getPrivate();
	// Bob creates and initialises his DHAgreement object
	DHagreement = new DHAgreement();
	DHagreement.init(privateKey);
	// Bob now creates the message he needs to send to Alice
	BigInteger message = DHagreement.calculateMessage();
	MESSAGE = message.toString(16);
  }

  
  /** Method สร้าง key ที่เป็น shareKey
   */
  public void GenerateKey(String pubKey,String message){
	 BigInteger m1 = new BigInteger(message,16);
	 BigInteger y =  new BigInteger(pubKey,16);
	 DHParameters param = new DHParameters(p256, g256);
	 DHPublicKeyParameters pub = new DHPublicKeyParameters(y, param);
	 // Throws NullPointerException when GenerateMessage has not run; a non-hex pubKey or message
	 // fails earlier with NumberFormatException.
	 BigInteger key = DHagreement.calculateAgreement(pub, m1);
	 KEY = key.toString(16);
  }

  /** สร้าง keypair 
   */
  private static DHKeyPairGenerator getDHKeyPairGenerator(BigInteger g, BigInteger p) {
  
    DHParameters dhParams = new DHParameters(p, g);
	DHKeyGenerationParameters params = new DHKeyGenerationParameters(new SecureRandom(), dhParams);
	DHKeyPairGenerator kpGen = new DHKeyPairGenerator();
	kpGen.init(params);
	return kpGen;
  }
  
}
