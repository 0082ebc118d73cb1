package unnamed;

/**
 * Creates Response2 instances for a model class, optionally with RequestOptions extras.
 */
public interface RequestFactory {

   <T extends Response2> T create(Class<T> modelClass);

   Response2 createForKClass(KClass modelClass, RequestOptions extras);

   Response2 createWithExtras(Class modelClass, RequestOptions extras);
}
