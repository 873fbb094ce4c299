package com.bravalix.qiaqia.bean;

/**
 * One phone-book entry uploaded to UserTag/SetAddressBook.
 */
public class PhoneDto {
    private String Name;
    private String Phone;

    public PhoneDto(String name, String phone) {
        Name = name;
        Phone = phone;
    }
}
