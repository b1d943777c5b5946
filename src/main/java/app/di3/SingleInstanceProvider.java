/*
 * Hands out one lazily built instance per provider. get runs a check-and-create step while holding
 * this provider's monitor, stores the result in value, and returns that same object on every later
 * call. create falls back to the inherited create only while value is still null, so once an
 * instance exists it returns the cached one.
 */
package app.di3;

import functions.Function0;

import lambdas.LambdaBase;

import instance.InstanceContext;

import ui.callbacks.BeanDefinition;

import app.util.result.Unit;

import coroutine.context.Intrinsics;

public final class SingleInstanceProvider<T> extends InstanceProvider<T> {
    /**
     * Null until the first get builds it. After that, get returns this object without calling
     * create again.
     */
    public T value;

    @Override
    public final T get(InstanceContext context) {
        // Creates the instance only once; run under the provider's lock.
        final class CreateIfAbsent extends LambdaBase implements Function0 {
            @Override
            public final Object invoke() {
                SingleInstanceProvider<T> provider = SingleInstanceProvider.this;
                InstanceContext instanceContext = context;
                // The null check runs under the lock, so a second thread that waited on the
                // monitor sees the stored value and builds nothing.
                if ((provider.value != null ? 1 : 0) == 0) {
                    provider.value = provider.create(instanceContext);
                }
                return Unit.INSTANCE;
            }

            public CreateIfAbsent() {
                super(0);
            }
        }
        CreateIfAbsent createIfAbsent = new CreateIfAbsent();
        // Locking on this makes the check and the assignment in invoke one atomic step for threads
        // calling get at the same time.
        synchronized (this) {
            createIfAbsent.invoke();
        }
        T instance = this.value;
        // Reached only if create produced null; throwing here keeps a null from being returned as
        // the single instance.
        if (instance == null) {
            throw new IllegalStateException("Single instance created couldn't return value".toString());
        }
        return instance;
    }

    public SingleInstanceProvider(BeanDefinition<T> definition) {
        super(definition);
    }

    @Override
    public final T create(InstanceContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Object instance = this.value;
        if (instance == null) {
            instance = super.create(context);
        } else if (instance == null) {
            throw new IllegalStateException("Single instance created couldn't return value".toString());
        }
        return (T) instance;
    }
}
