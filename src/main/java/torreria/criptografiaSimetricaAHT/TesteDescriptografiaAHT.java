/*
 * Demo that asks in Swing dialogs for a Base64 ciphertext and a password. It prints both and the
 * password's byte length. It then decrypts the same text with CriptografiaDesAHT and with
 * CriptografiaTripleDesAHT and prints each result. Any exception is printed by the single catch
 * and ends the run.
 */
package torreria.criptografiaSimetricaAHT;

import javax.swing.JOptionPane;

public class TesteDescriptografiaAHT {
    
    public static void main(String[] args) {
        try {
            String senha="12345678";
            String texto="carlos eduardo MOREIRA abcdefghijklmnopqrstuvxz 123456789";
            
            // The literal defaults are replaced by the dialog answers before use.
            texto=JOptionPane.showInputDialog("Digite o texto a ser descriptografado:");
            senha=JOptionPane.showInputDialog("Digite uma senha de comprimento igual ou maior a 8 caracteres:");
            // Length in bytes of the platform charset, which can exceed the character count the
            // constructor checks.
            long senhaComprimento=senha.getBytes().length;
            System.out.println("--------------------------------------------------------------------------------------------------------------------------------");
            System.out.println("Texto: "+texto);
            System.out.println("Senha: "+senha);
            System.out.println("Tamanho da senha: "+senhaComprimento);
            System.out.println("--------------------------------------------------------------------------------------------------------------------------------");
            
            // A password under 8 characters throws InvalidKeyException here, so neither decryption
            // runs.
            CriptografiaDesAHT criptografiaDesAHT=new CriptografiaDesAHT(senha);
            String descriptoDES = criptografiaDesAHT.decrypt(texto);
            System.out.println("Texto Descriptografado com DES: \n\t\t"+descriptoDES);
            System.out.println("--------------------------------------------------------------------------------------------------------------------------------");
            
            // The same input is decrypted with triple DES, so both results appear side by side.
            CriptografiaTripleDesAHT criptografiaTripleDesAHT=new CriptografiaTripleDesAHT(senha);
            String descriptoTripleDES=criptografiaTripleDesAHT.decrypt(texto);
            System.out.println("Texto Descriptografado com TRIPLEs DES: \n\t\t"+descriptoTripleDES);
            System.out.println("--------------------------------------------------------------------------------------------------------------------------------");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
}
