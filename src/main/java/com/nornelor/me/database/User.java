/*
 * Holds a user profile: row id, user id, nickname, head, sex as a byte, age, a birth string, a
 * birth number, city and introduction. The ten-argument constructor fills every field in
 * declaration order, and each field also has a plain getter and setter. DaoSession registers this
 * class with UserDao.
 */
package com.nornelor.me.database;

public class User {

    public Long id;
    public Long userId;
    public String nick;
    public String head;
    /**
     * sex and age are primitives, so an object from the no-argument constructor reads 0 for both
     * rather than null, unlike the boxed Long fields.
     */
    public byte sex;
    public int age;
    /**
     * The birth data is kept both as this string and as the Long birth. Nothing in this class
     * keeps the two in step.
     */
    public String birthTime;
    public Long birth;
    public String city;
    public String introduction;

    /**
     * Arguments follow field order. sex is a byte, so an int value needs a cast at the call site.
     */
    public User(Long id, Long userId, String nick,
                String head, byte sex, int age,
                String birthTime, Long birth,
                String city, String introduction) {
        this.id = id;
        this.userId = userId;
        this.nick = nick;
        this.head = head;
        this.sex = sex;
        this.age = age;
        this.birthTime = birthTime;
        this.birth = birth;
        this.city = city;
        this.introduction = introduction;
    }

    public User() {
    }

    public int getAge() {
        return this.age;
    }

    public Long getBirth() {
        return this.birth;
    }

    public String getBirthTime() {
        return this.birthTime;
    }

    public String getCity() {
        return this.city;
    }

    public String getHead() {
        return this.head;
    }

    public Long getId() {
        return this.id;
    }

    public String getIntroduction() {
        return this.introduction;
    }

    public String getNick() {
        return this.nick;
    }

    public byte getSex() {
        return this.sex;
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setBirth(Long birth) {
        this.birth = birth;
    }

    public void setBirthTime(String birthTime) {
        this.birthTime = birthTime;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setSex(byte sex) {
        this.sex = sex;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
   
}
