/*
 * Hands Gson one fixed adapter whenever the requested raw class is exactly the stored class; any
 * other request gets null, so Gson tries its remaining factories.
 */
package app.serial.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class ClassTypeFactory implements TypeAdapterFactory {
   public final Class type;
   public final TypeAdapter adapter;

   public ClassTypeFactory(Class type, TypeAdapter adapter) {
      this.type = type;
      this.adapter = adapter;
   }

   @Override
   public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
      // Generic arguments are ignored: List<String> and List<Integer> both have raw class List, so
      // both match.
      return type.getRawType() == this.type ? this.adapter : null;
   }

   @Override
   public final String toString() {
      return "Factory[type=" + this.type.getName() + ",adapter=" + this.adapter + "]";
   }
}
