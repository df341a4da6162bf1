package app.data;

import java.io.Serializable;

public class AccountData implements Serializable {
    String name;
    String phone ;
    String fax;
    String mobile ;

    String department ;
    String company;
    String position;
    String email;

    String zip;
    String city;
    String street ;
    String country;

    String ownerId ;

    String enabledFlag;
    String comment;
    String website;

    public AccountData(){

    }
    public void setCompany(String s){company=s;}
    public void setPosition(String s){position=s;}
    public void setWebsite(String s){website=s;}
    public void setOwnerId(String s){ownerId=s;}
    public String getCountry(){
        return country;
    }
    public String getComment(){
        return comment;
    }

    public String getMobile(){
        return mobile;
    }
    public String getName(){
        return name;
    }
    public String getFax(){
        return fax;
    }
    public String getEmail(){
        return email;
    }
    public String getCity(){
        return city;
    }
    public String getStreet(){
        return street;
    }
    public String getZip(){
        return zip;
    }
    public String getCompany(){
        return company;
    }
    public String getPosition(){
        return position;
    }
    public String getOwnerId(){
        return ownerId;
    }
    public boolean isOwner(){
        SessionStore s = SessionStore.getInstance();
        String channel = s.getChannel();
        if (ownerId!=null && channel!=null){
            return (SessionStore.getInstance().getChannel().equals(ownerId))?true:false;
        }else{
            return false;
        }
    }
    public boolean isEnabled(){
        return "1".equals(enabledFlag);
    }
    public void setCountry(String s){
        country=s;
    }
    public void setPhone(String s ){
        phone=s;
    }
    public void setComment(String s ){
        comment=s;
    }
    public void setMobile(String s ){
        mobile=s;
    }
    public void setName(String s){
        name=s;
    }

    public void setFax(String s){fax=s;}

    public void setEmail(String s){email=s;}

    public void setEnabledFlag(String s){enabledFlag=s;}

    public void setCity(String s){city=s;}

    public void setDepartment(String s){department=s;}
    public void setStreet(String s){street=s;}
    public void setZip(String s){zip=s;}
}
