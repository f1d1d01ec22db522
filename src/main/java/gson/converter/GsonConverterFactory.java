package gson.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import d2.f_2;
import d2.x_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import u.a_2;

public final class GsonConverterFactory extends f_2.a_2 {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * The adapter is resolved once here and kept by the returned converter, so each conversion
     * reuses it instead of looking it up again.
     */
    @Override
    public f_2<ResponseBody, ?> b(Type type, Annotation[] annotations, x_2 retrofit) {
        TypeAdapter adapter = gson.getAdapter(a_2.get(type));
        return new b0.a_2(gson, adapter);
    }

    @Override
    public f_2<?, RequestBody> a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, x_2 retrofit) {
        // Same lookup as for responses, so request and response bodies of one type share Gson's
        // mapping rules.
        TypeAdapter adapter = gson.getAdapter(a_2.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }
}
