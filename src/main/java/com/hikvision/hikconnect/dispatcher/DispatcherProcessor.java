/*
 * Annotation processor registered for DispatchBinder with Java 7 as the supported source level; it
 * generates nothing.
 */
package com.hikvision.hikconnect.dispatcher;

import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.annotation.processing.SupportedSourceVersion;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.TypeElement;

@SupportedAnnotationTypes({
        "com.hikvision.hikconnect.dispatcher.DispatchBinder",
})
@SupportedSourceVersion(SourceVersion.RELEASE_7)
public class DispatcherProcessor extends AbstractProcessor {

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
        // Returning false leaves DispatchBinder unclaimed, so other processors may still process
        // it in the same round.
        return false;
    }
}
