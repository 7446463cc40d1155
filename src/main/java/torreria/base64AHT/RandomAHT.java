/*
 * Produces random characters, bounded integers and random directory paths. randomNumber draws an
 * integer in an inclusive range by rejection. randonAnyChar and randonLetters cast that integer to
 * char, and randonLetters redraws any of six punctuation characters. createRandoPath calls
 * randonLetters once per character of each directory name. Each randomNumber call builds a new
 * Random.
 */
package torreria.base64AHT;

import java.util.Random;

public class RandomAHT {
    
    public char randonAnyChar(char min, char max){
        char ch=(char) randomNumber(min, max);
        return ch;
    }
    
    public char randonLetters(char min, char max){

        char ch=(char) randomNumber(min, max);
        //caracteres nao aceitos para a criacao do nome do arquivo
        while( ch=='[' || ch=='\\' || ch==']' || ch=='^' || ch=='_' || ch=='`' ){
            ch=(char) randomNumber(min, max);
        }
        return ch;
    }
    
    /**
     * Entre min e max
     * @param min
     * @param max
     * @return
     */
    public int randomNumber(int min, int max){
        int num=0;
        // Equal bounds return at once, and the swap makes argument order irrelevant.
        if(min==max) return min;
        if(min>max){
            int aux=min;
            min=max;
            max=aux;
        }
        Random random=new Random();
        // nextInt(max+1) yields 0..max, and the loop redraws anything below min, so the result
        // lies in [min,max]; for 65..122 about 65 of every 123 draws are rejected, and a negative
        // max makes nextInt throw.
        num=random.nextInt(max+1);
        while(num<min){
            num=random.nextInt(max+1);
        }
        return num;
    }
    
    /**
     * imprime os caracteres de 33 a 999
     */
    public void imprimeTodosAscsSyso(){
        for(int i=33;i<1000;i++){
            System.out.println(i+" = "+(char)i);
        }
    }
    
    public String createRandoPath(String baseDiscLetterDoisPontosBarra, int qtdDeDirs, int sizeNameDir){
        // A slash is appended only when the base ends with neither kind of slash.
        if(baseDiscLetterDoisPontosBarra.endsWith("/") || baseDiscLetterDoisPontosBarra.endsWith("\\")){
            //a base ja vem com a barra
        }else{
            baseDiscLetterDoisPontosBarra+="/";
        }
        StringBuffer path=new StringBuffer();
        path.append(baseDiscLetterDoisPontosBarra);
        //craiano os dirs
        StringBuffer oneDir;
        for(int i=0;i<qtdDeDirs;i++){
            oneDir=new StringBuffer();
            for(int j=0;j<sizeNameDir;j++){
                oneDir.append(randonLetters('A', 'z'));
            }
            path.append(oneDir+"/");
        }
        // The regex "\\\\" matches one backslash, so every backslash becomes "/"; base "C:\x" with
        // 2 dirs of size 3 gives something like "C:/x/abC/DeF/", and 0 dirs gives "C:/x/".
        return path.toString().replaceAll("\\\\", "/");
    }
    
    /**
     * Prints "carlos" reversed, "solrac"; the class's other methods are not used here.
     */
    public static void main(String[] args) {
        StringBuffer sb=new StringBuffer();
        sb.append("carlos");
        System.out.println(sb.reverse());
    }
}
