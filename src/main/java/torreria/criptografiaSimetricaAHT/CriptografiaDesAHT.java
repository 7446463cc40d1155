/*
 * Encrypts and decrypts strings with a cipher from the SunJCE provider, and Base64AHT turns the
 * ciphertext into text and back. The public constructor derives a DES key from the password's
 * UTF-8 bytes. The protected one takes a ready key and transformation string. Both fix an IV of
 * eight zero bytes. Each call builds and initializes a fresh Cipher, so calls share only key, IV
 * and transformation. Decrypting gives the original text only with the same key and transformation
 * used to encrypt.
 */
package torreria.criptografiaSimetricaAHT;

import torreria.base64AHT.Base64AHT;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class CriptografiaDesAHT {
    
    private KeySpec keySpec;
    
    private SecretKey key;
    
    private IvParameterSpec iv;

    /**
     * In CFB mode with NoPadding the ciphertext has exactly as many bytes as the UTF-8 input, so
     * input of any length is accepted.
     */
    private String transformacao = "DES/CFB/NoPadding";

    public CriptografiaDesAHT(String password) throws InvalidKeyException,UnsupportedEncodingException, InvalidKeySpecException,NoSuchAlgorithmException {

        // The check counts characters, not bytes. DESKeySpec takes only the first 8 bytes, so
        // passwords that share their first 8 UTF-8 bytes give the same key.
        if(password.length()<8){
            throw new InvalidKeyException("Comprimento do password invalido! " +
                    "Chave/Password para a CriptografiaDesAHT precisa ter comprimento igual ou maior a 8 caracteres!");
        }
        this.keySpec = new DESKeySpec(password.getBytes("utf-8"));
        this.key = SecretKeyFactory.getInstance("DES").generateSecret(keySpec);
        // DES works on 8-byte blocks, so the IV has 8 bytes. Encrypt and decrypt must use the same
        // IV for the round trip to work.
        this.iv = new IvParameterSpec(new byte[8]);
    }

    /**
     * Para outro algoritmo com a mesma cifra: a chave pronta e a transformacao, como "DESede/CFB/NoPadding".
     */
    protected CriptografiaDesAHT(SecretKey key, String transformacao) {
        // keySpec stays null here, and encrypt and decrypt read only key, iv and transformacao.
        this.key = key;
        this.transformacao = transformacao;
        this.iv = new IvParameterSpec(new byte[8]);
    }

    public String encrypt(String value) throws NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, UnsupportedEncodingException, IllegalBlockSizeException, BadPaddingException{
        // The cipher is obtained and initialized before the null check, so a provider or key error
        // is thrown even when value is null.
        Cipher ecipher = Cipher.getInstance(transformacao, "SunJCE");
        ecipher.init(Cipher.ENCRYPT_MODE, key, iv);
        
        if(value==null ) return null;
        byte[] utf8=value.getBytes("UTF8");
        byte[] enc=ecipher.doFinal(utf8);
        // The byte[] form of encodeBase64 is used, and its output is read as UTF-8 text.
        return new String(Base64AHT.encodeBase64(enc),"UTF-8");
    }

    public String decrypt(String value) throws NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException{
        Cipher dcipher = Cipher.getInstance(transformacao, "SunJCE");
        dcipher.init(Cipher.DECRYPT_MODE, key, iv);
        
        if(value==null) return null;
        // getBytes uses the platform charset, which is harmless as long as that charset encodes
        // the Base64 characters as ASCII. Because CFB with NoPadding has no padding to check, a
        // wrong key yields garbled text rather than BadPaddingException.
        byte[] dec=Base64AHT.decodeBase64(value.getBytes());
        byte[] utf8=dcipher.doFinal(dec);
        return new String(utf8,"UTF8");
    }
}
