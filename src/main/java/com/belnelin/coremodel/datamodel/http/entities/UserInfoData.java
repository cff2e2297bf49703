package com.belnelin.coremodel.datamodel.http.entities;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.belnelin.BR;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The signed-in user's profile (API User.getUserInfo), kept in Hawk under "user_info" and bound by the
 * profile screens: each bound setter tells its binding to redraw.
 */
public class UserInfoData extends BaseObservable implements Serializable {
    private long id;
    private String userNickname;
    private String avatar;
    private String signature;
    private String birthday;
    private String industry;
    private String education;
    private String hopeAge;
    private String hopeHeight;
    private String hopeWeight;
    private String hopeEducation;
    private String hopeIncome;
    private String provinceHome;
    private String cityHome;
    private String cityNow;
    private String hopeCity;
    private String photoAlbum;
    private int age;
    private int height;
    private int weight;
    private int sex;
    private int online;
    private int isMatchmaker;
    private List<AlbumEntity> albumList = new ArrayList<>();

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Bindable
    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
        notifyPropertyChanged(BR.userNickname);
    }

    @Bindable
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyPropertyChanged(BR.avatar);
    }

    @Bindable
    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
        notifyPropertyChanged(BR.signature);
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    @Bindable
    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
        notifyPropertyChanged(BR.industry);
    }

    @Bindable
    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
        notifyPropertyChanged(BR.education);
    }

    @Bindable
    public String getHopeAge() {
        return hopeAge;
    }

    public void setHopeAge(String hopeAge) {
        this.hopeAge = hopeAge;
        notifyPropertyChanged(BR.hopeAge);
    }

    @Bindable
    public String getHopeHeight() {
        return hopeHeight;
    }

    public void setHopeHeight(String hopeHeight) {
        this.hopeHeight = hopeHeight;
        notifyPropertyChanged(BR.hopeHeight);
    }

    @Bindable
    public String getHopeWeight() {
        return hopeWeight;
    }

    public void setHopeWeight(String hopeWeight) {
        this.hopeWeight = hopeWeight;
        notifyPropertyChanged(BR.hopeWeight);
    }

    @Bindable
    public String getHopeEducation() {
        return hopeEducation;
    }

    public void setHopeEducation(String hopeEducation) {
        this.hopeEducation = hopeEducation;
        notifyPropertyChanged(BR.hopeEducation);
    }

    @Bindable
    public String getHopeIncome() {
        return hopeIncome;
    }

    public void setHopeIncome(String hopeIncome) {
        this.hopeIncome = hopeIncome;
        notifyPropertyChanged(BR.hopeIncome);
    }

    public String getProvinceHome() {
        return provinceHome;
    }

    public void setProvinceHome(String provinceHome) {
        this.provinceHome = provinceHome;
    }

    @Bindable
    public String getCityHome() {
        return cityHome;
    }

    public void setCityHome(String cityHome) {
        this.cityHome = cityHome;
        notifyPropertyChanged(BR.cityHome);
    }

    @Bindable
    public String getCityNow() {
        return cityNow;
    }

    public void setCityNow(String cityNow) {
        this.cityNow = cityNow;
        notifyPropertyChanged(BR.cityNow);
    }

    @Bindable
    public String getHopeCity() {
        return hopeCity;
    }

    public void setHopeCity(String hopeCity) {
        this.hopeCity = hopeCity;
        notifyPropertyChanged(BR.hopeCity);
    }

    public String getPhotoAlbum() {
        return photoAlbum;
    }

    public void setPhotoAlbum(String photoAlbum) {
        this.photoAlbum = photoAlbum;
    }

    @Bindable
    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
        notifyPropertyChanged(BR.age);
    }

    @Bindable
    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
        notifyPropertyChanged(BR.height);
    }

    @Bindable
    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
        notifyPropertyChanged(BR.weight);
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public boolean isMatchmaker() {
        return isMatchmaker == 1;
    }

    public List<AlbumEntity> getAlbumList() {
        return albumList;
    }

    public void setAlbumList(List<AlbumEntity> albumList) {
        this.albumList = albumList;
    }

    /** The editable fields, as User.modifyUserInfo takes them. */
    public HashMap<String, Object> getModifyUserInfoParams() {
        HashMap<String, Object> params = new HashMap<>();
        if (userNickname != null) params.put("userNickname", userNickname);
        if (signature != null) params.put("signature", signature);
        if (birthday != null) params.put("birthday", birthday);
        if (industry != null) params.put("industry", industry);
        if (education != null) params.put("education", education);
        if (hopeAge != null) params.put("hopeAge", hopeAge);
        if (hopeHeight != null) params.put("hopeHeight", hopeHeight);
        if (hopeWeight != null) params.put("hopeWeight", hopeWeight);
        if (hopeEducation != null) params.put("hopeEducation", hopeEducation);
        if (hopeIncome != null) params.put("hopeIncome", hopeIncome);
        if (provinceHome != null) params.put("provinceHome", provinceHome);
        if (cityHome != null) params.put("cityHome", cityHome);
        if (cityNow != null) params.put("cityNow", cityNow);
        if (hopeCity != null) params.put("hopeCity", hopeCity);
        params.put("age", age);
        params.put("height", height);
        params.put("weight", weight);
        params.put("sex", sex);
        if (photoAlbum != null) params.put("photo_album", photoAlbum);
        if (avatar != null) params.put("avatar", avatar);
        return params;
    }
}
