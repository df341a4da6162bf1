/*
 * Eagerly created singleton that holds a mutable session token, with a static enabled flag beside
 * it; the token stays null until setToken is called.
 */
package jp.qualenex.app194;

class Session {
    private static Session instance = new Session();
    public static boolean enabled;
    private String token;
    private Session(){}
    public static Session getInstance(){
        return instance;
    }
    public String getToken(){
        return this.token;
    }
    public void setToken(String token){
        this.token = token;
    }
}
