/*
 * Five service interfaces that declare no endpoints.
 */
package ch.beekeeper.sdk.core.client.v2.services

interface CommentService

interface FileService

interface StatusService

interface SyncService

interface TranslationService
