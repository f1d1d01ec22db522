package provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;

/**
 * Row provider of the app's adapters; rows of any bean type, cast in convert.
 */
@SuppressWarnings("rawtypes")
public abstract class ItemProvider extends BaseItemProvider {
}
