/*
 * Holds one contact-style account record and, through a second set of members, one comment row.
 * The two sets share fields, so the alias setters in the lower half write into the same storage as
 * the contact setters above. Values are plain strings, set one at a time after the no-argument
 * constructor. The object is Serializable, so it can be passed as a whole in serialized form.
 * Ownership checks compare ownerId with the channel held by the SessionStore singleton.
 */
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

    /**
     * Only the exact string "1" counts as enabled in isEnabled; null, "0", " 1" or "true" all read
     * as disabled.
     */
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
    /**
     * Returns true only when ownerId and the current SessionStore channel are both non-null and
     * equal by case-sensitive String.equals. For example, ownerId "u7" with channel "u7" gives
     * true, while a null channel or null ownerId gives false.
     */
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

    // 投稿(S28)のコメントの行としての項目です。同じ値は一つの項目にまとめています:
    // 本文=comment、コメントを書いた人=ownerId、ニックネーム=name、プロフへのリンク=website。
    String postId = "";
    /**
     * Fields in this block start as empty strings rather than null, so their getters return ""
     * until a setter runs. The fields shared with the block above still start as null.
     */
    String commentId = "";
    String date = "";
    String catalogKey = "";
    String sex = "";
    String age = "";
    String location = "";
    String userType = "";
    String ownerFlag = "";
    String fbUser = "";
    String topFbUser = "";
    String appNickname = "";
    String personName = "";
    String topUrl = "";
    String imagePath = "";
    String url = "";

    /**
     * setTargetUserId stores into postId, which getPostId returns; setAppUserId below likewise
     * fills catalogKey for getCatalogKey.
     */
    public void setTargetUserId(String s){postId=s;}
    public String getPostId(){return postId;}
    public void setCommentUuid(String s){commentId=s;}
    public String getCommentId(){return commentId;}
    public void setDate(String s){date=s;}
    public String getDate(){return date;}
    /**
     * setBody, setCommentText and setComment all write comment, so the last one called wins, and
     * getComment and getCommentText return the same value.
     */
    public void setBody(String s){comment=s;}
    public void setCommentText(String s){comment=s;}
    public String getCommentText(){return comment;}
    public void setAppUserId(String s){catalogKey=s;}
    public String getCatalogKey(){return catalogKey;}
    /**
     * setNickname writes the same name field as setName, and setUserId the same ownerId as
     * setOwnerId, so isMine and isOwner always agree.
     */
    public void setNickname(String s){name=s;}
    public String getNickname(){return name;}
    public void setUserId(String s){ownerId=s;}
    public boolean isMine(){return isOwner();}
    public void setProfileUrl(String s){website=s;}
    /**
     * A null website is read as "", so this getter never returns null. isProfileOpen is then true
     * only for a non-empty link: website null or "" gives false, while "p/12" gives true.
     */
    public String getLinkUrl(){return website == null ? "" : website;}
    public boolean isProfileOpen(){return !"".equals(getLinkUrl());}
    public String getSex(){return sex;}
    public String getAge(){return age;}
    public String getLocation(){return location;}
    public String getUserType(){return userType;}
    public String getOwnerFlag(){return ownerFlag;}
    /**
     * These setters only store their values. sex, age, location, userType and ownerFlag have no
     * setter here and keep "" unless something in the package assigns them directly.
     */
    public void setFbUser(String s){fbUser=s;}
    public void setTopFbUser(String s){topFbUser=s;}
    public void setAppNickname(String s){appNickname=s;}
    public void setPersonName(String s){personName=s;}
    public void setTopUrl(String s){topUrl=s;}
    public void setImagePath(String s){imagePath=s;}
    public void setUrl(String s){url=s;}
}
