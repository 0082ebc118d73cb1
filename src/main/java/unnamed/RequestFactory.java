package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;

/**
 * Creates ViewModel instances for a model class, optionally with CreationExtras.
 */
public interface RequestFactory {

   <T extends ViewModel> T create(Class<T> modelClass);

   ViewModel createForKClass(KClass modelClass, CreationExtras extras);

   ViewModel createWithExtras(Class modelClass, CreationExtras extras);
}
