// Stand-in for the app's backend, for runs and tests here: the caller's own profile and company
// (binding a mobile number, the trades, pictures, user/EditUserInfo, friend/getcompanyinfo),
// answered from the State. Regions are the ones of the app's city data (src/main/assets/city.json).
package com.bravalix.qiaqia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import static com.bravalix.qiaqia.backend.Backend.verify;
import static com.bravalix.qiaqia.backend.Backend.warp;

class ProfileApi {

    private static final String NOT_LOGGED_IN = "登录已失效，请重新登录";
    private static JsonArray regions;

    static void register(Backend b) {
        String[] trades = {"老板/管理", "采购", "销售", "工程师", "其他"};
        for (int i = 0; i < trades.length; i++) {
            JsonObject t = new JsonObject();
            t.addProperty("Text", trades[i]);
            t.addProperty("Value", "" + (i + 1));
            b.state.workTypes.add(t);
        }
        b.route("user/CheckMobileAuthCodeAndBinding", ProfileApi::bindMobile);
        b.route("user/GetPersonWorkType", c -> c.state.workTypes);
        b.route("upload/outherImage", c -> upload(c, false));
        b.route("upload/HeadBackgroundImage", c -> upload(c, true));
        b.route("user/customhead", ProfileApi::customHead);
        b.route("user/EditUserInfo", ProfileApi::editUserInfo);
        b.route("friend/getcompanyinfo", ProfileApi::companyInfo);
    }

    /** VerifyInfo: the code last sent to MobilePhone with RndType 2 binds that number to the caller. */
    private static Object bindMobile(Backend.Call c) {
        State.User me = c.user();
        if (me == null) {
            return verify(1, NOT_LOGGED_IN);
        }
        String phone = c.str("MobilePhone");
        State.User owner = c.state.userByPhone(phone);
        if (owner != null && owner != me) {
            return verify(1, "该手机号已绑定其他账号");
        }
        if (!c.state.useCode(phone, 2, c.str("MobileAuthCode"))) {
            return verify(1, "验证码错误");
        }
        me.MobilePhone = phone;
        return verify(0, "绑定成功");
    }

    /**
     * WarpData<UploadImageOutherRelust>: keeps the one picture of a multipart body under
     * upload/<UserID>/ and gives its address as Domain + Url; a page background also becomes the
     * caller's HeadBackgroundImg.
     */
    private static Object upload(Backend.Call c, boolean background) {
        State.User me = c.user();
        if (me == null) {
            return warp(1, NOT_LOGGED_IN, null);
        }
        String text = new String(c.raw, StandardCharsets.ISO_8859_1);
        int lineEnd = text.indexOf("\r\n");
        int start = text.indexOf("\r\n\r\n");
        if (lineEnd <= 0 || start < 0) {
            return warp(1, "没有图片", null);
        }
        int end = text.indexOf("\r\n" + text.substring(0, lineEnd), start);
        if (end < 0 || end == start + 4) {
            return warp(1, "没有图片", null);
        }
        String name = text.substring(0, start).replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
        String url = "upload/" + me.UserID + "/" + (c.state.uploads.size() + 1) + "_" + name.replaceAll("[^\\w.]", "");
        c.state.uploads.put(url, Arrays.copyOfRange(c.raw, start + 4, end));
        String domain = "http://127.0.0.1:" + c.backend.port() + "/";
        if (background) {
            me.HeadBackgroundImg = domain + url;
        }
        JsonObject data = new JsonObject();
        data.addProperty("Domain", domain);
        data.addProperty("Url", url);
        return warp(0, "上传成功", data);
    }

    /** VerifyInfo: CustomHead, an uploaded picture's Url, becomes the caller's avatar. */
    private static Object customHead(Backend.Call c) {
        State.User me = c.user();
        if (me == null) {
            return verify(1, NOT_LOGGED_IN);
        }
        String url = c.str("CustomHead");
        if (url == null || !c.state.uploads.containsKey(url)) {
            return verify(1, "头像图片不存在");
        }
        me.CustomHead = "http://127.0.0.1:" + c.backend.port() + "/" + url;
        return verify(0, "头像修改成功");
    }

    /**
     * VerifyInfo: keeps each field the body names (Nickname, LinkMan, Phone, PersonWorkNatureID,
     * Introduction, Address, ProvinceID/CityID/Area); a region must be one of the city data.
     */
    private static Object editUserInfo(Backend.Call c) {
        State.User me = c.user();
        if (me == null) {
            return verify(1, NOT_LOGGED_IN);
        }
        JsonObject body = c.obj();
        State.Profile p = c.state.profile(me);
        if (body.has("ProvinceID") && region(c.str("ProvinceID"), c.str("CityID"), c.str("Area")) == null) {
            return verify(1, "请选择正确的地区");
        }
        if (body.has("Nickname") && (c.str("Nickname") == null || c.str("Nickname").trim().isEmpty())) {
            return verify(1, "昵称不能为空");
        }
        if (body.has("PersonWorkNatureID") && workType(c.state, c.str("PersonWorkNatureID")) == null) {
            return verify(1, "请选择正确的岗位");
        }
        for (String key : body.keySet()) {
            String value = c.str(key);
            switch (key) {
                case "Nickname": me.NickName = value; break;
                case "LinkMan": p.LinkMan = value; break;
                case "Phone": p.Phone = value; break;
                case "PersonWorkNatureID": p.PersonWorkNatureID = Integer.parseInt(value); break;
                case "Introduction": p.Introduction = value; break;
                case "Address": p.Address = value; break;
                case "ProvinceID": p.ProvinceID = value; break;
                case "CityID": p.CityID = value; break;
                case "Area": p.Area = value; break;
                default:
            }
        }
        return verify(0, "修改成功");
    }

    private static JsonObject workType(State s, String value) {
        for (JsonObject t : s.workTypes) {
            if (t.get("Value").getAsString().equals(value)) {
                return t;
            }
        }
        return null;
    }

    /** CompanyInfo of body UserID; UserID 0 when the caller or the user is unknown. */
    private static Object companyInfo(Backend.Call c) {
        State.User u = c.state.users.get((int) c.num("UserID"));
        JsonObject o = new JsonObject();
        if (c.user() == null || u == null) {
            o.addProperty("UserID", 0);
            return o;
        }
        State.Profile p = c.state.profile(u);
        String[] region = region(p.ProvinceID, p.CityID, p.Area);
        o.addProperty("UserID", u.UserID);
        o.addProperty("CompanyName", u.CompanyName);
        o.addProperty("Introduction", p.Introduction);
        o.addProperty("Address", p.Address);
        o.addProperty("AddressUpd", p.Address);
        o.addProperty("ProvinceID", region == null ? 0 : Integer.parseInt(p.ProvinceID));
        o.addProperty("CityID", region == null ? 0 : Integer.parseInt(p.CityID));
        o.addProperty("Province", region == null ? "" : region[0]);
        o.addProperty("City", region == null ? "" : region[1]);
        o.addProperty("Area", region == null ? "" : p.Area);
        return o;
    }

    /** {province, city} named by the postcodes when the area is one of that city, else null. */
    static String[] region(String provinceId, String cityId, String area) {
        for (JsonElement pe : regions()) {
            JsonObject province = pe.getAsJsonObject();
            if (!province.get("postcode").getAsString().equals(provinceId)) {
                continue;
            }
            for (JsonElement ce : province.getAsJsonArray("city")) {
                JsonObject city = ce.getAsJsonObject();
                if (!city.get("postcode").getAsString().equals(cityId)) {
                    continue;
                }
                for (JsonElement ae : city.getAsJsonArray("area")) {
                    if (ae.getAsJsonObject().get("name").getAsString().equals(area)) {
                        return new String[] {province.get("name").getAsString(), city.get("name").getAsString()};
                    }
                }
            }
        }
        return null;
    }

    private static synchronized JsonArray regions() {
        if (regions == null) {
            try {
                regions = new JsonParser().parse(new String(Files.readAllBytes(
                        Paths.get("src/main/assets/city.json")), StandardCharsets.UTF_8)).getAsJsonArray();
            } catch (IOException e) {
                throw new IllegalStateException("no city data", e);
            }
        }
        return regions;
    }
}
