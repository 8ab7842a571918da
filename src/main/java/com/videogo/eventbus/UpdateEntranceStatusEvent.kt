/*
 * Holds no fields; only its type carries the event's meaning.
 */
package com.videogo.eventbus

class UpdateEntranceStatusEvent
