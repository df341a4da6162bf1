package app.data;

import java.io.Serializable;

public class UserSession implements Serializable {
    String name;

    String nickname;
    String email;
    String counter;
    String city,country;
    String gender;
    String status;
    String address;
    String birthday;
    String sessionId;
    String sessionKey;
    String deviceId;
    String avatarUrl;
    String createdAt;
    String updatedAt;
    String phone;
    String role;
    String accountId;
    String token;
    String lastLogin;
    public UserSession() {

    }
    public void setSessionKey(String s ){
        sessionKey=s;
    }
    public void setDeviceId(String s ){
        deviceId=s;
    }
    public void setAvatarUrl(String s ){
        avatarUrl=s;
    }
    public void setUpdatedAt(String s ){
        updatedAt=s;
    }
    public void setCreatedAt(String s ){
        createdAt=s;
    }
    public void setToken(String s ){
        token=s;
    }
    public void setPhone(String s){
        phone=s;
    }
    public void setRole(String s){
        role=s;
    }
    public void setAccountId(String s ){
        accountId=s;
    }
    public void setGender(String s ){
        gender=s;
    }
    public void setStatus(String s){
        status=s;
    }
    public void setAddress(String s ){
        address=s;
    }
    public void setBirthday(String s ){
        birthday=s;
    }
    public void setLastLogin(String s ){
        lastLogin=s;
    }
    public void setSessionId(String s){
        sessionId=s;
    }
    public String getName(){
        return name;
    }
    public String getEmail() {
        return email;
    }

    public String getCounter() {
        return counter;
    }
    public String getCity() {
        return city;
    }
    public String getCountry() {
        return country;
    }
    public String getSessionKey(){
        return sessionKey;
    }
    public String getDeviceId(){
        return deviceId;
    }
    public String getAvatarUrl(){
        return avatarUrl;
    }

    public String getUpdatedAt(){
        return updatedAt;
    }

    public String getCreatedAt(){
        return createdAt;
    }

    public String getToken(){
        return token;
    }

    public String getPhone(){
        return phone;
    }
    public String getRole(){
        return role;
    }

    public String getGender() {
        return gender;
    }



    public String getStatus() {
        return status;
    }




    public String getAddress(){
        return address;
    }
    public String getBirthday(){
        return birthday;
    }
    public String getSessionId(){
        return sessionId;
    }
    public void addCount(int n){
        counter=Integer.toString(Integer.parseInt(counter)+n);
    }
    public boolean isCurrentSession(){
        SessionStore s = SessionStore.getInstance();
        String channel = s.getChannel();
        if (sessionId!=null && channel!=null){
            return (channel.equals(sessionId))?true:false;
        }else{
            return false;
        }
    }
    public void setName(String s){
        name=s;
    }
    public void setNickname(String s){ nickname=s;}

    public void setEmail(String s) {
        email=s;
    }



    public void setCounter(String counter) {
        this.counter = counter;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
