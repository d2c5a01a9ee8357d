/*
 * Wraps one shared static Gson instance that turns JSON text or trees into objects and objects
 * into JSON. It also loads the bundled "area.json" asset into a PRABean.
 */
package com.velvotra.ztlib.utils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.velvotra.ztlib.bean.PRABean;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;

public class JsonUtil {

  /**
   * Gson 对象
   */
  private static Gson gson = new Gson();

  //---------- 反序列化 --------//

  /**
   * Json 字符串 ---> Bean对象
   */
  public static <T> T deserialize(String json, Class<T> clazz) throws JsonSyntaxException {
    return gson.fromJson(json, clazz);
  }
  public static PRABean getPcaData(){
    try {
      // An IOException while opening or reading the asset is printed and null is returned; a
      // JsonSyntaxException from malformed content is not caught here.
      InputStream is = AppContext.getContext().getResources().getAssets().open("area.json");
      // The buffer is sized from available(), one read call fills it, and the bytes are decoded as
      // UTF-8.
      int size = is.available();
      // Read the entire asset into a local byte buffer.
      byte[] buffer = new byte[size];
      is.read(buffer);
      String text = new String(buffer, "UTF-8");
      return JsonUtil.deserialize(text,PRABean.class);
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }
  /**
   * Json 字符串 ---> 复杂数据类型集合(Array,Collection等)
   */
  public static <T> T deserialize(String json, Type type) throws JsonSyntaxException {
    // Takes a Type, such as one from a Gson TypeToken, so generic targets like a list of beans
    // keep their element type.
    return gson.fromJson(json, type);
  }

  //---------- 序列化 ----------//

  /**
   * Java 对象 ---> Json 字符串
   */
  public static <T> String serialize(T src) {
    return gson.toJson(src);
  }

  public static <T> T deserialize(JsonObject jsonObject, Class<T> clazz) throws JsonSyntaxException {
    return gson.fromJson(jsonObject, clazz);
  }
}
